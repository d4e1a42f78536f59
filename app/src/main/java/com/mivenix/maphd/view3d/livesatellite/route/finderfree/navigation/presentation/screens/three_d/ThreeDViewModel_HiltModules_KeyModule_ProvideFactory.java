/*
 * Exposes ThreeDViewModel's KeyModule marker as a stateless Dagger Factory; create() returns a
 * single shared instance and get() boxes the true that KeyModule.provide() returns.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d;

import dagger.internal.Factory;

public final class ThreeDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThreeDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThreeDViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created holder: the JVM initializes INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ThreeDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreeDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
