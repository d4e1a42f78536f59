/*
 * Exposes KeyModule.provide() as a Factory<Boolean>; create() hands back one shared instance,
 * since the factory holds no state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code;

import dagger.internal.Factory;

public final class ISDCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ISDCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ISDCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized, and INSTANCE built, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ISDCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ISDCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
