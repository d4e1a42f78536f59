/*
 * Supplies a CompassUtil that the RepositoryModule creates from a Context given by
 * contextProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCompassUtilFactory implements Factory<CompassUtil> {
  private final RepositoryModule module;
  /**
   * Read on each get rather than once, so the Context is resolved when a CompassUtil is asked for,
   * not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideCompassUtilFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompassUtil get() {
    // Each call gets the Context from the provider and calls the module again; no CompassUtil is
    // kept here.
    return provideCompassUtil(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideCompassUtilFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideCompassUtilFactory(module, contextProvider);
  }

  public static CompassUtil provideCompassUtil(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCompassUtil(context));
  }
}
