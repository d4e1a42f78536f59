/*
 * Builds FindAddressViewModel objects for dependency injection. The constructor stores four
 * providers. get() reads all of them in parameter order (GPS tracker, search repository,
 * find-address repository, Application) and passes the values to newInstance, which calls the view
 * model constructor. The static create() and newInstance() offer the same two steps to callers
 * that have no factory yet.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindAddressViewModel_Factory implements Factory<FindAddressViewModel> {
  /**
   * Holding providers instead of values defers each dependency lookup until get() runs.
   */
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<FindAddressRepository> findAddressRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public FindAddressViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FindAddressRepository> findAddressRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.findAddressRepositoryProvider = findAddressRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindAddressViewModel get() {
    // Each call constructs a new view model. Whether the four dependencies are shared across calls
    // is decided by the providers, not by this class.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), findAddressRepositoryProvider.get(), applicationProvider.get());
  }

  public static FindAddressViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<FindAddressRepository> findAddressRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new FindAddressViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, findAddressRepositoryProvider, applicationProvider);
  }

  /**
   * The argument order must match the view model constructor: tracker, search repository,
   * find-address repository, then application.
   */
  public static FindAddressViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, FindAddressRepository findAddressRepository,
      Application application) {
    return new FindAddressViewModel(gpsTracker, searchRepository, findAddressRepository, application);
  }
}
