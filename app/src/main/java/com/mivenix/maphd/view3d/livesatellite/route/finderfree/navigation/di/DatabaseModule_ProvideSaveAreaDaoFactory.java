/*
 * Gives Dagger a SaveAreaDao by passing a MyGpsDb from dbProvider to the DatabaseModule.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSaveAreaDaoFactory implements Factory<SaveAreaDao> {
  private final DatabaseModule module;
  private final Provider<MyGpsDb> dbProvider;

  public DatabaseModule_ProvideSaveAreaDaoFactory(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SaveAreaDao get() {
    // The provider is consulted at each get, so this factory holds only the module and the
    // provider, never a DAO.
    return provideSaveAreaDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideSaveAreaDaoFactory create(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    return new DatabaseModule_ProvideSaveAreaDaoFactory(module, dbProvider);
  }

  public static SaveAreaDao provideSaveAreaDao(DatabaseModule instance, MyGpsDb db) {
    // checkNotNullFromProvides rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveAreaDao(db));
  }
}
