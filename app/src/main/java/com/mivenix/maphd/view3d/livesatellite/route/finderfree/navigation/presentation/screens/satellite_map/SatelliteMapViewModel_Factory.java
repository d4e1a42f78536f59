/*
 * Supplies SatelliteMapViewModel objects to Dagger from three providers: one each for a
 * GpsTracker, a SearchRepository and the Application. The providers are held for the factory's
 * lifetime, and each get() draws one value from each of them and passes the three to newInstance,
 * the only place the view model's constructor runs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SatelliteMapViewModel_Factory implements Factory<SatelliteMapViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> contextProvider;

  public SatelliteMapViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SatelliteMapViewModel get() {
    // Evaluated left to right, so the tracker is resolved before the repository and the
    // Application; each call returns a new view model.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), contextProvider.get());
  }

  public static SatelliteMapViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    return new SatelliteMapViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, contextProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly and bypass the
   * providers.
   */
  public static SatelliteMapViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, Application context) {
    return new SatelliteMapViewModel(gpsTracker, searchRepository, context);
  }
}
