/*
 * Registers HomeScreenViewmodel with Dagger under its class key in two maps: BindsModule adds it
 * as a ViewModel, and KeyModule adds the value true to a Boolean map.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeScreenViewmodel_HiltModules {
  private HomeScreenViewmodel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(HomeScreenViewmodel.class)
    public abstract ViewModel binds(HomeScreenViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(HomeScreenViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
