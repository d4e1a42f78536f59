/*
 * Supplies SavedRouteViewModel objects to Dagger from a single NavigationRepository provider; each
 * get() reads that provider and passes its value to newInstance, where the constructor runs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedRouteViewModel_Factory implements Factory<SavedRouteViewModel> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public SavedRouteViewModel_Factory(Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public SavedRouteViewModel get() {
    // The provider is read anew on each call, so every call yields a separate view model, even
    // when the repository itself is shared.
    return newInstance(navigationRepositoryProvider.get());
  }

  public static SavedRouteViewModel_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new SavedRouteViewModel_Factory(navigationRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static SavedRouteViewModel newInstance(NavigationRepository navigationRepository) {
    return new SavedRouteViewModel(navigationRepository);
  }
}
