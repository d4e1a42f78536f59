/*
 * Builds FamousPlaceMapViewModel objects for dependency injection: get() reads the two stored
 * providers and hands their values to newInstance, which calls the view model constructor
 * directly.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamousPlaceMapViewModel_Factory implements Factory<FamousPlaceMapViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Application> contextProvider;

  public FamousPlaceMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FamousPlaceMapViewModel get() {
    // Every call queries both providers anew and builds a fresh view model, so nothing is cached
    // in this class.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get());
  }

  public static FamousPlaceMapViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> contextProvider) {
    return new FamousPlaceMapViewModel_Factory(savedStateHandleProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static FamousPlaceMapViewModel newInstance(SavedStateHandle savedStateHandle,
      Application context) {
    return new FamousPlaceMapViewModel(savedStateHandle, context);
  }
}
