/*
 * Builds PermissionViewModel objects for Dagger from two providers, one for the Application and
 * one for UserPreferences. Both providers are stored when the factory is made. Each get() call
 * resolves them, application first, and passes both through newInstance to the view model
 * constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  /**
   * The field is named context but typed as Application, so the view model gets the application
   * object, which lives as long as the process rather than one screen.
   */
  private final Provider<Application> contextProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public PermissionViewModel_Factory(Provider<Application> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call yields a new view model. An exception from either provider leaves this method before
   * any construction happens.
   */
  @Override
  public PermissionViewModel get() {
    return newInstance(contextProvider.get(), userPreferencesProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider<Application> contextProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new PermissionViewModel_Factory(contextProvider, userPreferencesProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can construct the view model directly.
   */
  public static PermissionViewModel newInstance(Application context,
      UserPreferences userPreferences) {
    return new PermissionViewModel(context, userPreferences);
  }
}
