/*
 * Builds SearchAddressViewModel instances for Dagger: the factory keeps a provider for the
 * repository and, on each get(), pulls a repository from it and passes it to the ViewModel
 * constructor through newInstance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAddressViewModel_Factory implements Factory<SearchAddressViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchAddressViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchAddressViewModel get() {
    // The repository is requested at call time, not when the factory is built, so what get() hands
    // in follows the provider's own scoping.
    return newInstance(searchRepositoryProvider.get());
  }

  public static SearchAddressViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchAddressViewModel_Factory(searchRepositoryProvider);
  }

  public static SearchAddressViewModel newInstance(SearchRepository searchRepository) {
    return new SearchAddressViewModel(searchRepository);
  }
}
