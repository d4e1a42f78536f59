/*
 * Exposes KeyModule's constant as one shared Dagger factory: get() boxes provide(), which
 * delegates to WeatherViewModel_HiltModules.KeyModule.provide() and so always returns true.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather;

import dagger.internal.Factory;

public final class WeatherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeatherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeatherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and the JVM runs that
   * class initialization once.
   */
  private static final class InstanceHolder {
    private static final WeatherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeatherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
