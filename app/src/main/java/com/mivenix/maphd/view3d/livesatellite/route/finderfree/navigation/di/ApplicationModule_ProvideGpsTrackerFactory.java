/*
 * Supplies a GpsTracker built by ApplicationModule.provideGpsTracker from the Context of the
 * injected provider. create wraps a provider in a new factory, and get reads the provider and
 * calls the module again on each call.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGpsTrackerFactory implements Factory<GpsTracker> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideGpsTrackerFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GpsTracker get() {
    return provideGpsTracker(appContextProvider.get());
  }

  public static ApplicationModule_ProvideGpsTrackerFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideGpsTrackerFactory(appContextProvider);
  }

  public static GpsTracker provideGpsTracker(Context appContext) {
    // A null from the module fails here with an exception instead of reaching the class that asked
    // for the tracker.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGpsTracker(appContext));
  }
}
