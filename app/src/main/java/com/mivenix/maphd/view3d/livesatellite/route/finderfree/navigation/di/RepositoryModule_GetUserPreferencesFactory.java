/*
 * Supplies UserPreferences by passing a Context from contextProvider to the RepositoryModule's
 * getUserPreferences method.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetUserPreferencesFactory implements Factory<UserPreferences> {
  private final RepositoryModule module;
  private final Provider<Context> contextProvider;

  public RepositoryModule_GetUserPreferencesFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    // A Context is fetched on every get and a new call is made to the module, so this class stores
    // no preferences object.
    return getUserPreferences(module, contextProvider.get());
  }

  public static RepositoryModule_GetUserPreferencesFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_GetUserPreferencesFactory(module, contextProvider);
  }

  public static UserPreferences getUserPreferences(RepositoryModule instance, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getUserPreferences(context));
  }
}
