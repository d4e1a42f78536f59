/*
 * Turns MyLocationViewModel_HiltModules.KeyModule.provide() into a Factory<Boolean>; create()
 * returns one shared instance and get() returns the boxed TRUE.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location;

import dagger.internal.Factory;

public final class MyLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyLocationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() is first called, then reuses it.
   */
  private static final class InstanceHolder {
    private static final MyLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
