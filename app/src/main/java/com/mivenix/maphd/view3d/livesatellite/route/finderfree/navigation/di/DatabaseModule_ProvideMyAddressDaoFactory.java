/*
 * Hands Dagger a MyAddressDao by calling the DatabaseModule with a MyGpsDb taken from
 * myGpsDbProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMyAddressDaoFactory implements Factory<MyAddressDao> {
  private final DatabaseModule module;
  private final Provider<MyGpsDb> myGpsDbProvider;

  public DatabaseModule_ProvideMyAddressDaoFactory(DatabaseModule module, Provider<MyGpsDb> myGpsDbProvider) {
    this.module = module;
    this.myGpsDbProvider = myGpsDbProvider;
  }

  @Override
  public MyAddressDao get() {
    // The database is requested from the provider at each get, so whether one database is reused
    // depends on how that provider is set up.
    return provideMyAddressDao(module, myGpsDbProvider.get());
  }

  public static DatabaseModule_ProvideMyAddressDaoFactory create(DatabaseModule module, Provider<MyGpsDb> myGpsDbProvider) {
    return new DatabaseModule_ProvideMyAddressDaoFactory(module, myGpsDbProvider);
  }

  public static MyAddressDao provideMyAddressDao(DatabaseModule instance, MyGpsDb myGpsDb) {
    // Callers holding a module and a database can use this static form directly; a null from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMyAddressDao(myGpsDb));
  }
}
