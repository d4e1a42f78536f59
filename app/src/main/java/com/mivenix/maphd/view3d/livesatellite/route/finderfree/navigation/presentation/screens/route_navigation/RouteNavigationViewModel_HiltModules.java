/*
 * Registers RouteNavigationViewModel with Hilt through two map entries, both keyed lazily by its
 * class.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RouteNavigationViewModel_HiltModules {
  private RouteNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A declaration only, never called: it puts the view model into a ViewModel map so that a
     * lookup by its class returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RouteNavigationViewModel.class)
    public abstract ViewModel binds(RouteNavigationViewModel vm);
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
    @LazyClassKey(RouteNavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
