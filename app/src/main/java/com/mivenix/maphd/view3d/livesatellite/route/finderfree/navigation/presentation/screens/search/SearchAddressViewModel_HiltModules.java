/*
 * Registers SearchAddressViewModel in two Dagger maps keyed by its class: KeyModule adds a true
 * marker entry and BindsModule adds the ViewModel itself under the ViewModel type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchAddressViewModel_HiltModules {
  private SearchAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries in this map differ only by their key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    public abstract ViewModel binds(SearchAddressViewModel vm);
  }
}
