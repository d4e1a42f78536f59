/*
 * Supplies RouteNavigationViewModel objects to Dagger from four providers: a GpsTracker, a
 * SearchRepository, a NavigationRepository and the Application. create() or the constructor stores
 * the providers, and each get() draws one value from each and hands the four to newInstance, the
 * only place the view model's constructor runs. Callers that already hold the dependencies can
 * call newInstance directly and skip the providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteNavigationViewModel_Factory implements Factory<RouteNavigationViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<Application> contextProvider;

  public RouteNavigationViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteNavigationViewModel get() {
    // Java evaluates the arguments left to right, so the GPS tracker is resolved first and the
    // Application last; every call builds a new view model.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), navigationRepositoryProvider.get(), contextProvider.get());
  }

  public static RouteNavigationViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider) {
    return new RouteNavigationViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, navigationRepositoryProvider, contextProvider);
  }

  /**
   * Parameter order must match the constructor: gpsTracker, searchRepository,
   * navigationRepository, then context.
   */
  public static RouteNavigationViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, NavigationRepository navigationRepository,
      Application context) {
    return new RouteNavigationViewModel(gpsTracker, searchRepository, navigationRepository, context);
  }
}
