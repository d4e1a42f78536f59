/*
 * Produces OnBoardingViewModel objects for Dagger from one UserPreferences provider. The provider
 * is stored at construction and resolved on each get() call, then handed to the view model
 * constructor through newInstance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public OnBoardingViewModel_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call builds a new view model. The provider's scope decides whether the preferences object
   * is shared between those view models.
   */
  @Override
  public OnBoardingViewModel get() {
    return newInstance(userPreferencesProvider.get());
  }

  /**
   * Only wraps the provider, so no UserPreferences is created until get() runs.
   */
  public static OnBoardingViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new OnBoardingViewModel_Factory(userPreferencesProvider);
  }

  public static OnBoardingViewModel newInstance(UserPreferences userPreferences) {
    return new OnBoardingViewModel(userPreferences);
  }
}
