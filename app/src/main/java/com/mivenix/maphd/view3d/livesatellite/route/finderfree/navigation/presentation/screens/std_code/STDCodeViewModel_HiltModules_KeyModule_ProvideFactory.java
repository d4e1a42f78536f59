/*
 * Dagger Factory for the STDCodeViewModel key marker; it holds no state, so create() always
 * returns the single holder instance, and get() boxes the true from KeyModule.provide().
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code;

import dagger.internal.Factory;

public final class STDCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive into a Boolean to meet Factory<Boolean>.
    return provide();
  }

  public static STDCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return STDCodeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final STDCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new STDCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
