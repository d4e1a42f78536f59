/*
 * Supplies an STDCodeRepository that the RepositoryModule builds from a Context given by
 * contextProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSTDRepoFactory implements Factory<STDCodeRepository> {
  private final RepositoryModule module;
  /**
   * Only the provider is stored, so the Context is obtained at each get rather than at
   * construction.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideSTDRepoFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public STDCodeRepository get() {
    // The module is called anew on each get; nothing is cached here.
    return provideSTDRepo(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideSTDRepoFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideSTDRepoFactory(module, contextProvider);
  }

  public static STDCodeRepository provideSTDRepo(RepositoryModule instance, Context context) {
    // A null repository makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSTDRepo(context));
  }
}
