/*
 * Supplies a WorldClockRepository that the RepositoryModule builds from a CityTimeZoneDao obtained
 * through daoProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideWorldClockRepositoryFactory implements Factory<WorldClockRepository> {
  private final RepositoryModule module;
  /**
   * Only the provider is held; the CityTimeZoneDao is requested at each get.
   */
  private final Provider<CityTimeZoneDao> daoProvider;

  public RepositoryModule_ProvideWorldClockRepositoryFactory(RepositoryModule module, Provider<CityTimeZoneDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public WorldClockRepository get() {
    // Every call runs the module method again with the DAO the provider returns, so no repository
    // is cached here.
    return provideWorldClockRepository(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideWorldClockRepositoryFactory create(RepositoryModule module, Provider<CityTimeZoneDao> daoProvider) {
    return new RepositoryModule_ProvideWorldClockRepositoryFactory(module, daoProvider);
  }

  public static WorldClockRepository provideWorldClockRepository(RepositoryModule instance, CityTimeZoneDao dao) {
    // A null repository from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideWorldClockRepository(dao));
  }
}
