/*
 * Supplies an AreaMeasureRepository that the RepositoryModule builds around a SaveAreaDao from
 * daoProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAreaMeasureRepoFactory implements Factory<AreaMeasureRepository> {
  private final RepositoryModule module;
  private final Provider<SaveAreaDao> daoProvider;

  public RepositoryModule_ProvideAreaMeasureRepoFactory(RepositoryModule module, Provider<SaveAreaDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public AreaMeasureRepository get() {
    // The DAO is requested from daoProvider at each get and the module is called again, so no
    // repository is kept between calls.
    return provideAreaMeasureRepo(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideAreaMeasureRepoFactory create(RepositoryModule module, Provider<SaveAreaDao> daoProvider) {
    return new RepositoryModule_ProvideAreaMeasureRepoFactory(module, daoProvider);
  }

  public static AreaMeasureRepository provideAreaMeasureRepo(RepositoryModule instance, SaveAreaDao dao) {
    // A null repository from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAreaMeasureRepo(dao));
  }
}
