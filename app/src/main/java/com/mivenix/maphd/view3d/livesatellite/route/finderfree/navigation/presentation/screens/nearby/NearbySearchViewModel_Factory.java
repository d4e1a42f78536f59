/*
 * Creates NearbySearchViewModel objects for Dagger from four providers: a
 * NearbyRepositoryGeoApify, a GpsTracker, UserPreferences and a SavedStateHandle. The constructor
 * and create() only store the providers, so building the factory resolves nothing and costs
 * nothing. Each get() call resolves all four and passes them to newInstance in constructor order.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import androidx.lifecycle.SavedStateHandle;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NearbyRepositoryGeoApify;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbySearchViewModel_Factory implements Factory<NearbySearchViewModel> {
  private final Provider<NearbyRepositoryGeoApify> nearbyRepositoryGeoApifyProvider;

  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NearbySearchViewModel_Factory(
      Provider<NearbyRepositoryGeoApify> nearbyRepositoryGeoApifyProvider,
      Provider<GpsTracker> gpsTrackerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.nearbyRepositoryGeoApifyProvider = nearbyRepositoryGeoApifyProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Providers are called in declaration order: repository, tracker, preferences, then the handle.
   * If any one throws, the ones already resolved are dropped, no view model is built, and the
   * exception leaves get(). Each call yields a new view model.
   */
  @Override
  public NearbySearchViewModel get() {
    return newInstance(nearbyRepositoryGeoApifyProvider.get(), gpsTrackerProvider.get(), userPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point for wiring code that only wraps the providers. A dependency that is costly
   * to build is not touched until get() runs.
   */
  public static NearbySearchViewModel_Factory create(
      Provider<NearbyRepositoryGeoApify> nearbyRepositoryGeoApifyProvider,
      Provider<GpsTracker> gpsTrackerProvider, Provider<UserPreferences> userPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NearbySearchViewModel_Factory(nearbyRepositoryGeoApifyProvider, gpsTrackerProvider, userPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * All four arguments are passed by position. Each has a distinct type, so a reordering here or
   * in the constructor would not compile.
   */
  public static NearbySearchViewModel newInstance(NearbyRepositoryGeoApify nearbyRepositoryGeoApify,
      GpsTracker gpsTracker, UserPreferences userPreferences, SavedStateHandle savedStateHandle) {
    return new NearbySearchViewModel(nearbyRepositoryGeoApify, gpsTracker, userPreferences, savedStateHandle);
  }
}
