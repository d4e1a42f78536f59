/*
 * Supplies a CompassViewModel that the ViewModelModule builds from a GpsTracker and a
 * SearchRepository, each reached through a provider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideCompassViewModelFactory implements Factory<CompassViewModel> {
  private final ViewModelModule module;
  private final Provider<GpsTracker> gpsTrackerProvider;
  /**
   * Both providers are only stored; neither is asked for a value before get.
   */
  private final Provider<SearchRepository> searchRepositoryProvider;

  public ViewModelModule_ProvideCompassViewModelFactory(ViewModelModule module, Provider<GpsTracker> gpsTrackerProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CompassViewModel get() {
    // The GpsTracker is fetched before the SearchRepository; if fetching the tracker throws, the
    // repository provider is never called.
    return provideCompassViewModel(module, gpsTrackerProvider.get(), searchRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideCompassViewModelFactory create(ViewModelModule module, Provider<GpsTracker> gpsTrackerProvider, Provider<SearchRepository> searchRepositoryProvider) {
    // Takes the module and both providers in the same order as the constructor.
    return new ViewModelModule_ProvideCompassViewModelFactory(module, gpsTrackerProvider, searchRepositoryProvider);
  }

  public static CompassViewModel provideCompassViewModel(ViewModelModule instance, GpsTracker gpsTracker, SearchRepository searchRepository) {
    // A null view model from the module makes checkNotNullFromProvides throw a
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompassViewModel(gpsTracker, searchRepository));
  }
}
