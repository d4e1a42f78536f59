/*
 * Builds WorldClockViewModel instances for dependency injection. It holds one provider per
 * constructor argument and resolves all three each time an instance is requested. The static
 * create method wraps the providers in a factory, get pulls current values from them, and
 * newInstance performs the constructor call, so direct and provider-based construction share one
 * path.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorldClockViewModel_Factory implements Factory<WorldClockViewModel> {
  /**
   * Supplies the repository argument and is queried on every get call, so whether instances share
   * a repository depends on how this provider is scoped.
   */
  private final Provider<WorldClockRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public WorldClockViewModel_Factory(Provider<WorldClockRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public WorldClockViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get(), userPreferencesProvider.get());
  }

  public static WorldClockViewModel_Factory create(
      Provider<WorldClockRepository> repositoryProvider,
      Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new WorldClockViewModel_Factory(repositoryProvider, applicationProvider, userPreferencesProvider);
  }

  public static WorldClockViewModel newInstance(WorldClockRepository repository,
      Application application, UserPreferences userPreferences) {
    return new WorldClockViewModel(repository, application, userPreferences);
  }
}
