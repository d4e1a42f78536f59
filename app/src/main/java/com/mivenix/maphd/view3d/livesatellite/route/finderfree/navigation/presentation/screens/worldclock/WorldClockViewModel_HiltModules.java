/*
 * Registers WorldClockViewModel with Hilt's view-model multibinding maps under the same class key:
 * one module maps the key to the instance binding, the other to a marker value. The holder class
 * itself cannot be instantiated.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorldClockViewModel_HiltModules {
  private WorldClockViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorldClockViewModel.class)
    public abstract ViewModel binds(WorldClockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorldClockViewModel.class)
    public static boolean provide() {
      // A constant true entry that marks the class key as present in the key map.
      return true;
    }
  }
}
