/*
 * Declares two Dagger modules that register AreaMeasureViewModel in Hilt's multibound maps under
 * the same class key. BindsModule adds the view model to a map of ViewModel bindings, and
 * KeyModule adds a matching Boolean entry.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AreaMeasureViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private AreaMeasureViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AreaMeasureViewModel.class)
    public abstract ViewModel binds(AreaMeasureViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AreaMeasureViewModel.class)
    public static boolean provide() {
      // Only the map key matters; the value is a placeholder.
      return true;
    }
  }
}
