/*
 * Builds ISDCodeViewModel instances for Dagger: a Provider of ISDCodeRepository is stored once,
 * and each get() pulls a repository from it and hands it to newInstance, which calls the
 * constructor.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ISDCodeViewModel_Factory implements Factory<ISDCodeViewModel> {
  private final Provider<ISDCodeRepository> repositoryProvider;

  public ISDCodeViewModel_Factory(Provider<ISDCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ISDCodeViewModel get() {
    // Each call gives a new view model; the repository is whatever the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static ISDCodeViewModel_Factory create(Provider<ISDCodeRepository> repositoryProvider) {
    return new ISDCodeViewModel_Factory(repositoryProvider);
  }

  public static ISDCodeViewModel newInstance(ISDCodeRepository repository) {
    return new ISDCodeViewModel(repository);
  }
}
