/*
 * Supplies a FindAddressRepository that the RepositoryModule wraps around a FindAddressDao
 * obtained from daoProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFindAddressRepoFactory implements Factory<FindAddressRepository> {
  private final RepositoryModule module;
  /**
   * Only this provider and the module are held; no FindAddressDao is stored.
   */
  private final Provider<FindAddressDao> daoProvider;

  public RepositoryModule_ProvideFindAddressRepoFactory(RepositoryModule module, Provider<FindAddressDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public FindAddressRepository get() {
    // The DAO is fetched before the module is called, so a DAO provider that throws stops the call
    // before the module is reached.
    return provideFindAddressRepo(module, daoProvider.get());
  }

  public static RepositoryModule_ProvideFindAddressRepoFactory create(RepositoryModule module, Provider<FindAddressDao> daoProvider) {
    return new RepositoryModule_ProvideFindAddressRepoFactory(module, daoProvider);
  }

  public static FindAddressRepository provideFindAddressRepo(RepositoryModule instance, FindAddressDao dao) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFindAddressRepo(dao));
  }
}
