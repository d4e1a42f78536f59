/*
 * Registers ThreeDViewModel in two Dagger maps keyed by its class: KeyModule adds a constant true
 * entry and BindsModule binds the ViewModel under the ViewModel type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThreeDViewModel_HiltModules {
  private ThreeDViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThreeDViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThreeDViewModel.class)
    public abstract ViewModel binds(ThreeDViewModel vm);
  }
}
