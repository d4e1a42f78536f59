/*
 * Supplies an ISDCodeRepository that the RepositoryModule creates from a Context given by
 * contextProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideISDRepoFactory implements Factory<ISDCodeRepository> {
  private final RepositoryModule module;
  /**
   * The Context is resolved through this provider at get time, not at construction.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideISDRepoFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISDCodeRepository get() {
    // A Context is looked up and the module called anew on each get; the factory keeps no
    // repository.
    return provideISDRepo(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideISDRepoFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideISDRepoFactory(module, contextProvider);
  }

  public static ISDCodeRepository provideISDRepo(RepositoryModule instance, Context context) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideISDRepo(context));
  }
}
