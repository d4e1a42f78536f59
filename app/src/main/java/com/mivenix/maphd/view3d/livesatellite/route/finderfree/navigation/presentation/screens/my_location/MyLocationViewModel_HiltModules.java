/*
 * Declares MyLocationViewModel to Hilt through two map contributions under the same class key: a
 * constant TRUE from KeyModule and the view model, bound as ViewModel, from BindsModule.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyLocationViewModel_HiltModules {
  private MyLocationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyLocationViewModel.class)
    public static boolean provide() {
      return Boolean.TRUE;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use MyLocationViewModel.class as the key, so the marker entry and this binding
     * refer to the same map slot.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyLocationViewModel.class)
    public abstract ViewModel binds(MyLocationViewModel vm);
  }
}
