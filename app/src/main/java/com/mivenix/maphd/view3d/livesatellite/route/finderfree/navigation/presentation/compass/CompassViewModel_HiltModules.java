/*
 * Declares two dependency-injection modules that register CompassViewModel. One adds it to the
 * class-keyed ViewModel map, and the other marks its key as present.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompassViewModel_HiltModules {
  private CompassViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Makes CompassViewModel the value stored under its own class in the multibound ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompassViewModel.class)
    public abstract ViewModel binds(CompassViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean only records that the class key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CompassViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
