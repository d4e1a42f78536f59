/*
 * Builds AreaMeasureViewModel objects for dependency injection from four providers held in fields.
 * get pulls a GPS tracker, a search repository, an area-measure repository and the Application
 * from them at call time. It passes them, in that order, to newInstance, which calls the view
 * model constructor. create and newInstance let callers build the factory or the view model
 * directly, without any instance state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaMeasureViewModel_Factory implements Factory<AreaMeasureViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AreaMeasureRepository> areaMeasureRepositoryProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so constructing the
   * factory creates none of the dependencies.
   */
  public AreaMeasureViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AreaMeasureRepository> areaMeasureRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.areaMeasureRepositoryProvider = areaMeasureRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AreaMeasureViewModel get() {
    // Each call asks every provider again, so whether instances are shared across view models
    // depends on the bindings behind those providers.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), areaMeasureRepositoryProvider.get(), applicationProvider.get());
  }

  public static AreaMeasureViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AreaMeasureRepository> areaMeasureRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AreaMeasureViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, areaMeasureRepositoryProvider, applicationProvider);
  }

  public static AreaMeasureViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, AreaMeasureRepository areaMeasureRepository,
      Application application) {
    return new AreaMeasureViewModel(gpsTracker, searchRepository, areaMeasureRepository, application);
  }
}
