/*
 * Provides CountryInfoViewModel's Boolean key-map entry through one shared, stateless factory; get
 * boxes the static provide result, which comes from KeyModule.provide and is always true.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info;

import dagger.internal.Factory;

public final class CountryInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountryInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountryInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final CountryInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
