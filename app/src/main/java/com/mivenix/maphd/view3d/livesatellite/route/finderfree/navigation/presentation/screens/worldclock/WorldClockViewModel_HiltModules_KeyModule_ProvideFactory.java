package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock;

import dagger.internal.Factory;

/**
 * Exposes the key module's constant true as a shared, stateless provider. create returns one
 * lazily built instance held in a nested class, and get delegates to the static provide call.
 */
public final class WorldClockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WorldClockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WorldClockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises INSTANCE on the first call to create, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WorldClockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorldClockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
