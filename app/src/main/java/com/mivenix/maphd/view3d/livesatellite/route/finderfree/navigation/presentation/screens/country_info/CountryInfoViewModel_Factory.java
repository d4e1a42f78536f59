/*
 * Builds CountryInfoViewModel objects from a country-info repository provider and an Application
 * provider. get resolves both at call time and hands them to newInstance, which invokes the
 * constructor with the repository first and the Application second.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info;

import android.app.Application;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryInfoViewModel_Factory implements Factory<CountryInfoViewModel> {
  private final Provider<CountryInfoRepository> repositoryProvider;

  private final Provider<Application> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public CountryInfoViewModel_Factory(Provider<CountryInfoRepository> repositoryProvider,
      Provider<Application> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryInfoViewModel get() {
    // Every call re-queries both providers, so whether the repository is shared depends on how it
    // is bound.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static CountryInfoViewModel_Factory create(
      Provider<CountryInfoRepository> repositoryProvider, Provider<Application> contextProvider) {
    return new CountryInfoViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static CountryInfoViewModel newInstance(CountryInfoRepository repository,
      Application context) {
    return new CountryInfoViewModel(repository, context);
  }
}
