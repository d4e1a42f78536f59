/*
 * Supplies a HomeRepository from the RepositoryModule, which takes no other dependency for it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideHomeRepoFactory implements Factory<HomeRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideHomeRepoFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public HomeRepository get() {
    // Each get calls provideHomeRepo again; this factory caches nothing between calls.
    return provideHomeRepo(module);
  }

  public static RepositoryModule_ProvideHomeRepoFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideHomeRepoFactory(module);
  }

  public static HomeRepository provideHomeRepo(RepositoryModule instance) {
    // A null repository from the module throws a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepo());
  }
}
