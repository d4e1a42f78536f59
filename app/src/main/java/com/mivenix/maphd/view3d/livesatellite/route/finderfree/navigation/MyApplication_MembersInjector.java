/*
 * Fills the userPreferences field of MyApplication for Dagger. The create method wraps a provider,
 * and injectMembers fetches one UserPreferences from it and assigns it through the static helper.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MyApplication_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MyApplication_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is asked on every injection, so its own scoping decides whether instances are
    // shared.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  public static void injectUserPreferences(MyApplication instance, UserPreferences userPreferences) {
    // The field is written directly, so it must be visible from this package.
    instance.userPreferences = userPreferences;
  }
}
