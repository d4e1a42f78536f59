/*
 * Builds SplashViewModel instances for Dagger from three providers, for the Application,
 * UserPreferences and HomeRepository. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor directly; create() is a static way to build the factory
 * from the same three providers.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in the constructor's argument order: application, preferences, then
    // repository. A change to the SplashViewModel constructor must be mirrored here and in
    // newInstance.
    return newInstance(applicationProvider.get(), userPreferencesProvider.get(), homeRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new SplashViewModel_Factory(applicationProvider, userPreferencesProvider, homeRepositoryProvider);
  }

  /**
   * Takes ready values and skips the providers, so a ViewModel can be built without a factory
   * instance.
   */
  public static SplashViewModel newInstance(Application application,
      UserPreferences userPreferences, HomeRepository homeRepository) {
    return new SplashViewModel(application, userPreferences, homeRepository);
  }
}
