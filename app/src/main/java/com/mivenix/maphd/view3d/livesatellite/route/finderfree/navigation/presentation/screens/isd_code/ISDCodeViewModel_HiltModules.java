/*
 * Registers ISDCodeViewModel in two Dagger maps under the same class key: KeyModule puts a
 * constant TRUE entry there, and BindsModule maps that key to the injected view model, typed as
 * ViewModel.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ISDCodeViewModel_HiltModules {
  private ISDCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ISDCodeViewModel.class)
    public static boolean provide() {
      return Boolean.TRUE;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding has no body to run; Dagger supplies the ISDCodeViewModel it builds.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ISDCodeViewModel.class)
    public abstract ViewModel binds(ISDCodeViewModel vm);
  }
}
