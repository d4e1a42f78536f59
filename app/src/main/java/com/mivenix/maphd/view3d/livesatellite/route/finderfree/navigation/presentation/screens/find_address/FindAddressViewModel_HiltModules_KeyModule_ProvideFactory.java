/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean, with one shared instance
 * returned by create().
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address;

import dagger.internal.Factory;

public final class FindAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is the holder idiom: the JVM creates INSTANCE when create() first touches this class, and
   * never again.
   */
  private static final class InstanceHolder {
    private static final FindAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
