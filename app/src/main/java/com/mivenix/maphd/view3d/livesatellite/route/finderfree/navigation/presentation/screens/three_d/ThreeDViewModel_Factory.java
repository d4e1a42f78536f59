/*
 * Builds ThreeDViewModel instances for Dagger from providers for a GpsTracker, a SearchRepository
 * and the Application. Each get() reads all three providers and hands their values to newInstance,
 * which calls the constructor; create() builds the factory from the same providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeDViewModel_Factory implements Factory<ThreeDViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> contextProvider;

  public ThreeDViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThreeDViewModel get() {
    // Argument order must match the constructor: tracker, repository, then application. The
    // providers are queried in that order on every call.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), contextProvider.get());
  }

  public static ThreeDViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    return new ThreeDViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, contextProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values, bypassing the providers.
   */
  public static ThreeDViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, Application context) {
    return new ThreeDViewModel(gpsTracker, searchRepository, context);
  }
}
