/*
 * Supplies InAppPurchaseViewModel objects to Dagger: the constructor stores two providers, and
 * each get() asks both for a value and passes them to newInstance, the only place the view model's
 * constructor runs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPurchaseViewModel_Factory implements Factory<InAppPurchaseViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public InAppPurchaseViewModel_Factory(Provider<Application> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public InAppPurchaseViewModel get() {
    // Both providers are read on every call, in argument order, so each call yields a new view
    // model; whether the Application and UserPreferences are shared depends on how those bindings
    // are scoped.
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static InAppPurchaseViewModel_Factory create(Provider<Application> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new InAppPurchaseViewModel_Factory(contextProvider, userPreferencesProvider);
  }

  public static InAppPurchaseViewModel newInstance(Application context,
      UserPreferences userPreferences) {
    return new InAppPurchaseViewModel(context, userPreferences);
  }
}
