/*
 * Supplies a SearchRepository that the RepositoryModule assembles from three dependencies, a
 * Geocoder, a MyAddressDao and a GpsTracker, each reached through its own provider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.location.Geocoder;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;
  /**
   * The three providers are only stored here; none is asked for a value until get runs.
   */
  private final Provider<Geocoder> geocoderProvider;
  private final Provider<MyAddressDao> myAddressDaoProvider;
  private final Provider<GpsTracker> gpsTrackerProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module, Provider<Geocoder> geocoderProvider, Provider<MyAddressDao> myAddressDaoProvider, Provider<GpsTracker> gpsTrackerProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
    this.myAddressDaoProvider = myAddressDaoProvider;
    this.gpsTrackerProvider = gpsTrackerProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates the arguments left to right, so the Geocoder is fetched first, then the DAO,
    // then the tracker; if one provider throws, the later ones are not called and the module is
    // never reached.
    return provideSearchRepository(module, geocoderProvider.get(), myAddressDaoProvider.get(), gpsTrackerProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor, in the same order.
   */
  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module, Provider<Geocoder> geocoderProvider, Provider<MyAddressDao> myAddressDaoProvider, Provider<GpsTracker> gpsTrackerProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, geocoderProvider, myAddressDaoProvider, gpsTrackerProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance, Geocoder geocoder, MyAddressDao myAddressDao, GpsTracker gpsTracker) {
    // A null SearchRepository from the module throws a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(geocoder, myAddressDao, gpsTracker));
  }
}
