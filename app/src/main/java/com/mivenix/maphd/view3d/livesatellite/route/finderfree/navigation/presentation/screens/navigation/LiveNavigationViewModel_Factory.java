/*
 * Builds LiveNavigationViewModel for Dagger from six providers: GpsTracker, SearchRepository,
 * NavigationRepository, the Application, CompassUtil and SavedStateHandle. The constructor and
 * create() only store them. get() resolves each one and passes the results to newInstance, which
 * calls the view model's constructor with the same parameter order. Nothing is cached, so every
 * get() produces a separate view model.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNavigationViewModel_Factory implements Factory<LiveNavigationViewModel> {
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<Application> contextProvider;

  private final Provider<CompassUtil> compassUtilProvider;

  /**
   * SavedStateHandle comes from a provider like the other dependencies, so the view model receives
   * whatever handle is bound when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LiveNavigationViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider, Provider<CompassUtil> compassUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.compassUtilProvider = compassUtilProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LiveNavigationViewModel get() {
    // Providers are called in argument order, GPS tracker first and SavedStateHandle last; a
    // provider that throws stops construction before the view model exists.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), navigationRepositoryProvider.get(), contextProvider.get(), compassUtilProvider.get(), savedStateHandleProvider.get());
  }

  public static LiveNavigationViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider, Provider<CompassUtil> compassUtilProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LiveNavigationViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, navigationRepositoryProvider, contextProvider, compassUtilProvider, savedStateHandleProvider);
  }

  public static LiveNavigationViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, NavigationRepository navigationRepository,
      Application context, CompassUtil compassUtil, SavedStateHandle savedStateHandle) {
    // The six values reach the constructor positionally in the order listed; newInstance is public
    // and static, so it can build the view model without any providers.
    return new LiveNavigationViewModel(gpsTracker, searchRepository, navigationRepository, context, compassUtil, savedStateHandle);
  }
}
