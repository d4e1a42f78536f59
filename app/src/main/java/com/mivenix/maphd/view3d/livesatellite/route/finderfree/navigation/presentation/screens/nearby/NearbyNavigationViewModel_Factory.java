/*
 * Builds NearbyNavigationViewModel objects for Dagger from two providers, one for UserPreferences
 * and one for NavigationRepository. The constructor and create() only store the providers and
 * resolve nothing. Each get() call pulls one value from each provider and hands both to
 * newInstance, which calls the view model constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyNavigationViewModel_Factory implements Factory<NearbyNavigationViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public NearbyNavigationViewModel_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  /**
   * Preferences are resolved before the repository, in constructor order. The provider's own scope
   * decides whether repeated calls share those objects. If either provider throws, no view model
   * is built and the exception leaves get().
   */
  @Override
  public NearbyNavigationViewModel get() {
    return newInstance(userPreferencesProvider.get(), navigationRepositoryProvider.get());
  }

  public static NearbyNavigationViewModel_Factory create(
      Provider<UserPreferences> userPreferencesProvider,
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new NearbyNavigationViewModel_Factory(userPreferencesProvider, navigationRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without going
   * through Provider objects.
   */
  public static NearbyNavigationViewModel newInstance(UserPreferences userPreferences,
      NavigationRepository navigationRepository) {
    return new NearbyNavigationViewModel(userPreferences, navigationRepository);
  }
}
