/*
 * Builds a MainActivityViewModel by taking a GpsTracker from the supplied provider and passing it
 * to the view model's constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  // Queried once per get() call; whether each call receives the same GpsTracker depends on how the
  // provider itself is bound.
  private final Provider<GpsTracker> gpsTrackerProvider;

  public MainActivityViewModel_Factory(Provider<GpsTracker> gpsTrackerProvider) {
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(gpsTrackerProvider.get());
  }

  public static MainActivityViewModel_Factory create(Provider<GpsTracker> gpsTrackerProvider) {
    return new MainActivityViewModel_Factory(gpsTrackerProvider);
  }

  // Lets callers that already hold a GpsTracker build the view model without going through a
  // provider.
  public static MainActivityViewModel newInstance(GpsTracker gpsTracker) {
    return new MainActivityViewModel(gpsTracker);
  }
}
