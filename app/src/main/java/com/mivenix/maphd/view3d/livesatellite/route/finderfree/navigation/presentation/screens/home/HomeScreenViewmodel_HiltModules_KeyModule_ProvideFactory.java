/*
 * Serves the constant true from HomeScreenViewmodel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean, through one shared instance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import dagger.internal.Factory;

public final class HomeScreenViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeScreenViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value is defined in one place; get() boxes this result.
   */
  public static boolean provide() {
    return HomeScreenViewmodel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeScreenViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeScreenViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
