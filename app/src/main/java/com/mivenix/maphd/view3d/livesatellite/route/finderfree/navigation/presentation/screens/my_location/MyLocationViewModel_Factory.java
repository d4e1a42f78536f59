/*
 * Supplies MyLocationViewModel to Dagger. Three providers, for GpsTracker, SearchRepository and
 * the Application, are captured at construction. get() resolves all three and forwards them to
 * newInstance, which passes them to the constructor in the same order. create() and the public
 * constructor do the same job.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocationViewModel_Factory implements Factory<MyLocationViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * The Application is handed to the view model under the name context.
   */
  private final Provider<Application> contextProvider;

  public MyLocationViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyLocationViewModel get() {
    // Arguments are evaluated left to right, so the GPS tracker is resolved first and the
    // Application last; a new view model comes back on each call.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), contextProvider.get());
  }

  public static MyLocationViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider, Provider<Application> contextProvider) {
    return new MyLocationViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, contextProvider);
  }

  public static MyLocationViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, Application context) {
    return new MyLocationViewModel(gpsTracker, searchRepository, context);
  }
}
