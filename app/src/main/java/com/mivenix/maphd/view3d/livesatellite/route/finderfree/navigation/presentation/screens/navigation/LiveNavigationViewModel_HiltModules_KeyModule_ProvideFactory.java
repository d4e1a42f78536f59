/*
 * Adapts LiveNavigationViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>: get()
 * delegates to the static provide(), and create() returns a single instance because the factory
 * keeps no fields.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation;

import dagger.internal.Factory;

public final class LiveNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveNavigationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first loaded through create().
   */
  private static final class InstanceHolder {
    private static final LiveNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveNavigationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
