/*
 * Supplies a SaveRouteDao made by the DatabaseModule from a MyGpsDb that myGpsDbProvider returns.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSaveRouteDaoFactory implements Factory<SaveRouteDao> {
  private final DatabaseModule module;
  private final Provider<MyGpsDb> myGpsDbProvider;

  public DatabaseModule_ProvideSaveRouteDaoFactory(DatabaseModule module, Provider<MyGpsDb> myGpsDbProvider) {
    this.module = module;
    this.myGpsDbProvider = myGpsDbProvider;
  }

  @Override
  public SaveRouteDao get() {
    // Each get asks myGpsDbProvider for the database first, then calls the module; the factory
    // caches neither.
    return provideSaveRouteDao(module, myGpsDbProvider.get());
  }

  public static DatabaseModule_ProvideSaveRouteDaoFactory create(DatabaseModule module, Provider<MyGpsDb> myGpsDbProvider) {
    return new DatabaseModule_ProvideSaveRouteDaoFactory(module, myGpsDbProvider);
  }

  public static SaveRouteDao provideSaveRouteDao(DatabaseModule instance, MyGpsDb myGpsDb) {
    // Usable without a factory when the module and database are at hand; a null result from the
    // module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveRouteDao(myGpsDb));
  }
}
