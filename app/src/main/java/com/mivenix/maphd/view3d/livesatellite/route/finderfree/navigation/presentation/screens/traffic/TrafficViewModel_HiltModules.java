/*
 * Registers TrafficViewModel with Dagger as two map entries under one lazy class key: BindsModule
 * binds the view model to the ViewModel type, and KeyModule adds a boolean under that same key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrafficViewModel_HiltModules {
  private TrafficViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrafficViewModel.class)
    public abstract ViewModel binds(TrafficViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrafficViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries in this boolean map differ only by their key.
      return true;
    }
  }
}
