/*
 * Exposes the KeyModule map value as a Dagger Factory of Boolean, shared as a single instance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route;

import dagger.internal.Factory;

public final class SavedRouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields the cached Boolean.TRUE.
    return provide();
  }

  public static SavedRouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SavedRouteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call, so INSTANCE is built lazily and exactly once under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final SavedRouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedRouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
