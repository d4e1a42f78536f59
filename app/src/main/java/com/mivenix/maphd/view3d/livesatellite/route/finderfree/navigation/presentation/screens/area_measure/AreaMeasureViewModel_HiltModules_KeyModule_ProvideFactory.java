/*
 * Supplies the Boolean key-map entry for AreaMeasureViewModel through one shared, stateless
 * factory; get boxes what static provide returns, and provide forwards to KeyModule.provide, so
 * both yield true.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure;

import dagger.internal.Factory;

public final class AreaMeasureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AreaMeasureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AreaMeasureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final AreaMeasureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaMeasureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
