/*
 * Builds STDCodeViewModel instances for Dagger from a single STDCodeRepository provider; get()
 * reads the provider and hands the repository to newInstance, which calls the constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class STDCodeViewModel_Factory implements Factory<STDCodeViewModel> {
  private final Provider<STDCodeRepository> repositoryProvider;

  public STDCodeViewModel_Factory(Provider<STDCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public STDCodeViewModel get() {
    // A fresh repository lookup happens on every get() call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the constructor; each call returns a new factory around the given provider.
   */
  public static STDCodeViewModel_Factory create(
      Provider<STDCodeRepository> repositoryProvider) {
    return new STDCodeViewModel_Factory(repositoryProvider);
  }

  public static STDCodeViewModel newInstance(STDCodeRepository repository) {
    return new STDCodeViewModel(repository);
  }
}
