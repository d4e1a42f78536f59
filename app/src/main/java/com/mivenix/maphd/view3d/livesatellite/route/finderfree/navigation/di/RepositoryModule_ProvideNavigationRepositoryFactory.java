/*
 * Supplies a NavigationRepository that the RepositoryModule builds around a SaveRouteDao taken
 * from saveRouteDaoProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNavigationRepositoryFactory implements Factory<NavigationRepository> {
  private final RepositoryModule module;
  /**
   * Held as a provider, so no SaveRouteDao is requested until get runs.
   */
  private final Provider<SaveRouteDao> saveRouteDaoProvider;

  public RepositoryModule_ProvideNavigationRepositoryFactory(RepositoryModule module, Provider<SaveRouteDao> saveRouteDaoProvider) {
    this.module = module;
    this.saveRouteDaoProvider = saveRouteDaoProvider;
  }

  @Override
  public NavigationRepository get() {
    // Each get fetches a SaveRouteDao and calls the module again; no repository is cached in this
    // class.
    return provideNavigationRepository(module, saveRouteDaoProvider.get());
  }

  public static RepositoryModule_ProvideNavigationRepositoryFactory create(RepositoryModule module, Provider<SaveRouteDao> saveRouteDaoProvider) {
    return new RepositoryModule_ProvideNavigationRepositoryFactory(module, saveRouteDaoProvider);
  }

  public static NavigationRepository provideNavigationRepository(RepositoryModule instance, SaveRouteDao saveRouteDao) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationRepository(saveRouteDao));
  }
}
