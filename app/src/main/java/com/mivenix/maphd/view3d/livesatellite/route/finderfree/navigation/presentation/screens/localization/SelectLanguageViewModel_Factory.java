/*
 * Creates SelectLanguageViewModel objects for Dagger from a stored Provider of UserPreferences;
 * get() resolves the preferences and passes them through newInstance to the constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SelectLanguageViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Each call yields a fresh view model; whether the UserPreferences object is shared across
    // calls depends on how its provider is bound.
    return newInstance(userPreferencesProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SelectLanguageViewModel_Factory(userPreferencesProvider);
  }

  public static SelectLanguageViewModel newInstance(UserPreferences userPreferences) {
    return new SelectLanguageViewModel(userPreferences);
  }
}
