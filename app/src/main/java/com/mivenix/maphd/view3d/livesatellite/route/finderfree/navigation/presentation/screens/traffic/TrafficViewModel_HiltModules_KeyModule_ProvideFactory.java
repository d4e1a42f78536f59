/*
 * Exposes KeyModule's constant as one shared Dagger factory: get() boxes provide(), which
 * delegates to KeyModule.provide() and so always returns true.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic;

import dagger.internal.Factory;

public final class TrafficViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrafficViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrafficViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and the JVM runs that
   * class initialization once.
   */
  private static final class InstanceHolder {
    private static final TrafficViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrafficViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
