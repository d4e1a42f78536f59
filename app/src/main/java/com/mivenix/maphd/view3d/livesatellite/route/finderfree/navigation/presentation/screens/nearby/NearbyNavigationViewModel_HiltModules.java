/*
 * Registers NearbyNavigationViewModel with Hilt's view model lookup through two Dagger modules
 * that share one class key. BindsModule puts the view model into a map of ViewModel. KeyModule
 * puts a true flag into a map of Boolean under the same key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NearbyNavigationViewModel_HiltModules {
  private NearbyNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NearbyNavigationViewModel.class)
    public abstract ViewModel binds(NearbyNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's presence under the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NearbyNavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
