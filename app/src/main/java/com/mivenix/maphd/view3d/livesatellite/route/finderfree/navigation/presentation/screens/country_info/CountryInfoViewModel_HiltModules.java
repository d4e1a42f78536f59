/*
 * Registers CountryInfoViewModel in Hilt's multibound maps through two Dagger modules that use the
 * same class key. BindsModule maps the key to the view model as a ViewModel binding, and KeyModule
 * adds a Boolean entry.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CountryInfoViewModel_HiltModules {
  private CountryInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds needs no body; Dagger uses the injected CountryInfoViewModel as the ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CountryInfoViewModel.class)
    public abstract ViewModel binds(CountryInfoViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountryInfoViewModel.class)
    public static boolean provide() {
      // Only the map key matters; the value is a placeholder.
      return true;
    }
  }
}
