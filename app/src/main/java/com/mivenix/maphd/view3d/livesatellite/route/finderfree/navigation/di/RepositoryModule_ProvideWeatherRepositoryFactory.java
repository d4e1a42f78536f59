/*
 * Supplies a WeatherRepository that the RepositoryModule builds around an OpenWeatherApi from
 * apiProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWeatherRepositoryFactory implements Factory<WeatherRepository> {
  private final RepositoryModule module;
  /**
   * Stored as a provider, so no OpenWeatherApi is requested until a repository is asked for.
   */
  private final Provider<OpenWeatherApi> apiProvider;

  public RepositoryModule_ProvideWeatherRepositoryFactory(RepositoryModule module, Provider<OpenWeatherApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public WeatherRepository get() {
    // Each get fetches the API and calls the module again; the factory keeps no repository between
    // calls.
    return provideWeatherRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideWeatherRepositoryFactory create(RepositoryModule module, Provider<OpenWeatherApi> apiProvider) {
    return new RepositoryModule_ProvideWeatherRepositoryFactory(module, apiProvider);
  }

  public static WeatherRepository provideWeatherRepository(RepositoryModule instance, OpenWeatherApi api) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRepository(api));
  }
}
