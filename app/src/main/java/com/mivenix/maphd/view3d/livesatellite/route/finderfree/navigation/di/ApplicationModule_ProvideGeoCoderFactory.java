/*
 * Supplies a Geocoder from ApplicationModule.provideGeoCoder, passing it the Context that the
 * injected provider returns. create wraps a provider in a new factory, and get asks that provider
 * for a context on each call before going to the module.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGeoCoderFactory implements Factory<Geocoder> {
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvideGeoCoderFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeoCoder(appContextProvider.get());
  }

  public static ApplicationModule_ProvideGeoCoderFactory create(Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvideGeoCoderFactory(appContextProvider);
  }

  public static Geocoder provideGeoCoder(Context appContext) {
    // checkNotNullFromProvides throws if the module returns null, so no null Geocoder reaches a
    // caller.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGeoCoder(appContext));
  }
}
