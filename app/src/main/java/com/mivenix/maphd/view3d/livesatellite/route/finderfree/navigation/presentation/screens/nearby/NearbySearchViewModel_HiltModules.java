/*
 * Registers NearbySearchViewModel with Hilt's view model lookup through two Dagger modules keyed
 * by the same class. BindsModule maps the key to the view model as a ViewModel. KeyModule maps the
 * same key to a true flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NearbySearchViewModel_HiltModules {
  private NearbySearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NearbySearchViewModel.class)
    public abstract ViewModel binds(NearbySearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key's presence in the Boolean map carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(NearbySearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
