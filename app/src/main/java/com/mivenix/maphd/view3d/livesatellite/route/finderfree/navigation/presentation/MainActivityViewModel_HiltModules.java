/*
 * Declares two dependency-injection modules that register MainActivityViewModel. One module adds
 * it to a map of ViewModel bindings keyed by class, and the other marks its class key as present.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds MainActivityViewModel to the multibound ViewModel map under its class, so a lookup by
     * that class yields this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only flags that the key exists, so any boolean would serve.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
