/*
 * Registers STDCodeViewModel in two Dagger maps under its class key: KeyModule's provide
 * contributes true, and BindsModule maps the class to the instance as a ViewModel.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class STDCodeViewModel_HiltModules {
  private STDCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private constructor: provide() is static, so KeyModule needs no instance.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(STDCodeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(STDCodeViewModel.class)
    public abstract ViewModel binds(STDCodeViewModel vm);
  }
}
