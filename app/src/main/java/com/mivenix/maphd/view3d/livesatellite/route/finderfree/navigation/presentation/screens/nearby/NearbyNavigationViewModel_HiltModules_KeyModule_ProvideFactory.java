/*
 * Wraps KeyModule.provide() for NearbyNavigationViewModel as a Dagger Factory of Boolean. Both
 * get() and the static provide() return true.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import dagger.internal.Factory;

public final class NearbyNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearbyNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one shared instance serves every caller. The holder class
    // creates it on the first create() call, through JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NearbyNavigationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NearbyNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearbyNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
