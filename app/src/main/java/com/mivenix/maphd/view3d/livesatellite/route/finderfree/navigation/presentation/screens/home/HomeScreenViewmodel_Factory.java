/*
 * Builds HomeScreenViewmodel objects for dependency injection. Four providers are stored at
 * construction. get() queries them in the order user preferences, GPS tracker, home repository,
 * Application and passes the results to newInstance, which invokes the view model constructor. The
 * static create() and newInstance() let callers build the factory or the view model directly.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenViewmodel_Factory implements Factory<HomeScreenViewmodel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public HomeScreenViewmodel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<GpsTracker> gpsTrackerProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeScreenViewmodel get() {
    // Every call produces a fresh view model; any sharing of the four dependencies is decided by
    // the providers.
    return newInstance(userPreferencesProvider.get(), gpsTrackerProvider.get(), homeRepositoryProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static HomeScreenViewmodel_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<GpsTracker> gpsTrackerProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new HomeScreenViewmodel_Factory(userPreferencesProvider, gpsTrackerProvider, homeRepositoryProvider, applicationProvider);
  }

  /**
   * Bypasses the providers, so callers must supply all four resolved dependencies in constructor
   * order.
   */
  public static HomeScreenViewmodel newInstance(UserPreferences userPreferences,
      GpsTracker gpsTracker, HomeRepository homeRepository, Application application) {
    return new HomeScreenViewmodel(userPreferences, gpsTracker, homeRepository, application);
  }
}
