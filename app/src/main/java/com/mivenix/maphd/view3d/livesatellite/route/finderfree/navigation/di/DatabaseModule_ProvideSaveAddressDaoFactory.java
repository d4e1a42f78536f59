/*
 * Supplies a FindAddressDao, which the DatabaseModule produces through its provideSaveAddressDao
 * method from a MyGpsDb.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSaveAddressDaoFactory implements Factory<FindAddressDao> {
  private final DatabaseModule module;
  private final Provider<MyGpsDb> dbProvider;

  public DatabaseModule_ProvideSaveAddressDaoFactory(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FindAddressDao get() {
    // A MyGpsDb is fetched from dbProvider on every get and the module method is called anew; no
    // DAO is cached here.
    return provideSaveAddressDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSaveAddressDaoFactory create(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    return new DatabaseModule_ProvideSaveAddressDaoFactory(module, dbProvider);
  }

  public static FindAddressDao provideSaveAddressDao(DatabaseModule instance, MyGpsDb db) {
    // A null return from the module is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAddressDao(db));
  }
}
