/*
 * Registers PermissionViewModel with Hilt's view model lookup through two Dagger modules that
 * share one class key. BindsModule maps the key to the view model as a ViewModel. KeyModule maps
 * the same key to a true flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PermissionViewModel_HiltModules {
  private PermissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    public abstract ViewModel binds(PermissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry's presence under the key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PermissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
