/*
 * Registers FindAddressViewModel through two Dagger modules keyed by its class: BindsModule maps
 * it as a ViewModel, and KeyModule maps the same key to true in a separate Boolean map.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FindAddressViewModel_HiltModules {
  private FindAddressViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FindAddressViewModel.class)
    public abstract ViewModel binds(FindAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FindAddressViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
