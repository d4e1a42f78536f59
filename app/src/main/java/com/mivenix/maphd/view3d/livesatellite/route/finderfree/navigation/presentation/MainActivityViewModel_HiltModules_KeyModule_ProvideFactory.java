/*
 * Supplies the boolean key-presence flag for MainActivityViewModel by forwarding to
 * KeyModule.provide(). It hands out one shared stateless factory object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Every call returns the same instance, because the factory has no fields.
  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainActivityViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class once, on its first use from create(), so the single
  // instance is built lazily.
  private static final class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
