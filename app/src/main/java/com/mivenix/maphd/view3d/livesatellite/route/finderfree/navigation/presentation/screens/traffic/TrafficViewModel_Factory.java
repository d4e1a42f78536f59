/*
 * Builds TrafficViewModel instances for Dagger. The three providers are stored at construction,
 * and each get() resolves them in a fixed order (GPS tracker, search repository, Application) and
 * passes the results to newInstance. create() is a static wrapper around the constructor.
 * newInstance() builds the view model from objects that are already resolved, without using
 * providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrafficViewModel_Factory implements Factory<TrafficViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<Application> contextProvider;

  public TrafficViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrafficViewModel get() {
    // The providers are queried again on every call, so two get() calls yield two separate view
    // models. Whether their dependencies are shared depends on how each provider is scoped.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), contextProvider.get());
  }

  public static TrafficViewModel_Factory create(
      Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Application> contextProvider) {
    return new TrafficViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, contextProvider);
  }

  public static TrafficViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, Application context) {
    return new TrafficViewModel(gpsTracker, searchRepository, context);
  }
}
