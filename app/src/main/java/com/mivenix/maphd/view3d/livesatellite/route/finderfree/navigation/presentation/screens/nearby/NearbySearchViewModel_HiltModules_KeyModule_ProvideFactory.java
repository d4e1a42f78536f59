/*
 * Serves the KeyModule flag for NearbySearchViewModel as a Dagger Factory of Boolean. Both get()
 * and the static provide() forward to KeyModule.provide().
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import dagger.internal.Factory;

public final class NearbySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance. The holder class builds it the first time this runs,
   * through JVM class initialization.
   */
  public static NearbySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NearbySearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NearbySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbySearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
