/*
 * Exposes the KeyModule map value as a Dagger Factory of Boolean, shared as a single instance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium;

import dagger.internal.Factory;

public final class InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing true yields the cached Boolean.TRUE.
    return provide();
  }

  public static InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InAppPurchaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on the first create() call, so INSTANCE is built lazily and exactly once under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InAppPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
