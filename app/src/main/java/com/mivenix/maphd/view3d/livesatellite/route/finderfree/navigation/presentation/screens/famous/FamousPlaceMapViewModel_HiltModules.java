/*
 * Declares two Dagger modules that register FamousPlaceMapViewModel under its class key: one binds
 * it into a map of ViewModel, the other puts true into a map of Boolean under the same key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FamousPlaceMapViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the outer class only groups the two
   * modules.
   */
  private FamousPlaceMapViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FamousPlaceMapViewModel.class)
    public abstract ViewModel binds(FamousPlaceMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FamousPlaceMapViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
