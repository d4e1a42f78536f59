/*
 * Exposes the compass view model's key-map Boolean through one shared factory; get boxes the
 * result of static provide, which forwards to KeyModule.provide.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass;

import dagger.internal.Factory;

public final class CompassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CompassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
