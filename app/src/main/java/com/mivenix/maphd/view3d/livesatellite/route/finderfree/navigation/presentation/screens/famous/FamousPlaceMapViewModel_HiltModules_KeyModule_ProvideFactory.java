/*
 * Supplies the constant true from FamousPlaceMapViewModel_HiltModules.KeyModule as a Dagger
 * Factory, shared through one instance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous;

import dagger.internal.Factory;

public final class FamousPlaceMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static FamousPlaceMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FamousPlaceMapViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so create() builds the instance once and
   * returns that same object on every later call.
   */
  private static final class InstanceHolder {
    private static final FamousPlaceMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamousPlaceMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
