/*
 * Builds a CompassViewModel from a GpsTracker and a SearchRepository, each taken from its own
 * provider. get() asks both providers on every call and passes the results to the constructor. The
 * static create and newInstance methods let callers build the factory or the view model directly.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompassViewModel_Factory implements Factory<CompassViewModel> {
  // Queried once per get() call; whether repeated calls share a tracker depends on the provider's
  // binding.
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public CompassViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public CompassViewModel get() {
    // The tracker is fetched before the repository, in the same order as the constructor's
    // parameters.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get());
  }

  public static CompassViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CompassViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider);
  }

  // Builds the view model directly from ready dependencies, without using any provider.
  public static CompassViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository) {
    return new CompassViewModel(gpsTracker, searchRepository);
  }
}
