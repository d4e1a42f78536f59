/*
 * Builds WeatherViewModel instances for Dagger. The weather repository, search repository and
 * Application providers are stored at construction, and each get() resolves them in that order and
 * passes the results to newInstance. create() is a static wrapper around the constructor.
 * newInstance() builds the view model from objects that are already resolved, without touching the
 * providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherViewModel_Factory implements Factory<WeatherViewModel> {
  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> contextProvider;

  public WeatherViewModel_Factory(Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeatherViewModel get() {
    // Every call queries the providers again and returns a new view model. Whether the underlying
    // repositories are shared depends on how each provider is scoped.
    return newInstance(weatherRepositoryProvider.get(), searchRepositoryProvider.get(), contextProvider.get());
  }

  public static WeatherViewModel_Factory create(
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    return new WeatherViewModel_Factory(weatherRepositoryProvider, searchRepositoryProvider, contextProvider);
  }

  public static WeatherViewModel newInstance(WeatherRepository weatherRepository,
      SearchRepository searchRepository, Application context) {
    return new WeatherViewModel(weatherRepository, searchRepository, context);
  }
}
