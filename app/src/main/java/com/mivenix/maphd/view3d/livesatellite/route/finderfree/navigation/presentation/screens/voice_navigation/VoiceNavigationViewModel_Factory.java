/*
 * Builds VoiceNavigationViewModel instances for Dagger from four stored providers. Each get()
 * resolves them in a fixed order (GPS tracker, search repository, navigation repository,
 * Application) and hands the results to newInstance, which calls the constructor with the same
 * argument order. create() is a static wrapper around the constructor. newInstance() can also be
 * called directly with dependencies that are already resolved, bypassing the providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceNavigationViewModel_Factory implements Factory<VoiceNavigationViewModel> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<GpsTracker> gpsTrackerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<Application> contextProvider;

  public VoiceNavigationViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceNavigationViewModel get() {
    // The providers are queried on every call, so each get() builds a new view model. Whether the
    // dependencies are shared between those view models depends on how each provider is scoped.
    return newInstance(gpsTrackerProvider.get(), searchRepositoryProvider.get(), navigationRepositoryProvider.get(), contextProvider.get());
  }

  public static VoiceNavigationViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Application> contextProvider) {
    return new VoiceNavigationViewModel_Factory(gpsTrackerProvider, searchRepositoryProvider, navigationRepositoryProvider, contextProvider);
  }

  public static VoiceNavigationViewModel newInstance(GpsTracker gpsTracker,
      SearchRepository searchRepository, NavigationRepository navigationRepository,
      Application context) {
    return new VoiceNavigationViewModel(gpsTracker, searchRepository, navigationRepository, context);
  }
}
