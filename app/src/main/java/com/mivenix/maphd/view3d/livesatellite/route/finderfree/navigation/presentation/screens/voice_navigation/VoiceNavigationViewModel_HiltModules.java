/*
 * Registers VoiceNavigationViewModel with Dagger as two map entries under one lazy class key:
 * BindsModule binds the view model to the ViewModel type, and KeyModule contributes a boolean
 * under that same key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VoiceNavigationViewModel_HiltModules {
  private VoiceNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VoiceNavigationViewModel.class)
    public abstract ViewModel binds(VoiceNavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VoiceNavigationViewModel.class)
    public static boolean provide() {
      // The value is constant, so entries in this boolean map differ only by their key.
      return true;
    }
  }
}
