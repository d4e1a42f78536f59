/*
 * Registers SavedRouteViewModel with Hilt through two map entries, both keyed lazily by its class.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedRouteViewModel_HiltModules {
  private SavedRouteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A declaration only, never called: it enters the view model into a ViewModel map, so a lookup
     * by its class returns it as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SavedRouteViewModel.class)
    public abstract ViewModel binds(SavedRouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only records that this class has a key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SavedRouteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
