/*
 * Registers WeatherViewModel with Dagger as two map entries under one lazy class key: BindsModule
 * binds the view model to the ViewModel type, and KeyModule adds a boolean under that same key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeatherViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two nested modules and is never
   * instantiated.
   */
  private WeatherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeatherViewModel.class)
    public abstract ViewModel binds(WeatherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeatherViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
