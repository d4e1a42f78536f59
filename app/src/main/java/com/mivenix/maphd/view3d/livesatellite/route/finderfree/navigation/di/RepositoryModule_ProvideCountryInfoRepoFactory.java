/*
 * Supplies a CountryInfoRepository built by the RepositoryModule from a Context that
 * contextProvider returns.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.content.Context;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCountryInfoRepoFactory implements Factory<CountryInfoRepository> {
  private final RepositoryModule module;
  /**
   * Held as a provider, so the Context is only looked up when get runs, not when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideCountryInfoRepoFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryInfoRepository get() {
    // Every get makes a new call to the module; this class caches no repository.
    return provideCountryInfoRepo(module, contextProvider.get());
  }

  public static RepositoryModule_ProvideCountryInfoRepoFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideCountryInfoRepoFactory(module, contextProvider);
  }

  public static CountryInfoRepository provideCountryInfoRepo(RepositoryModule instance, Context context) {
    // A null from the module surfaces as a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryInfoRepo(context));
  }
}
