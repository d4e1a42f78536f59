/*
 * Supplies Dagger with a CityTimeZoneDao that the DatabaseModule builds from a MyGpsDb obtained
 * through a provider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCityTimeZoneDaoFactory implements Factory<CityTimeZoneDao> {
  private final DatabaseModule module;
  private final Provider<MyGpsDb> dbProvider;

  public DatabaseModule_ProvideCityTimeZoneDaoFactory(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CityTimeZoneDao get() {
    // Every call pulls a MyGpsDb from dbProvider and runs the module method again; nothing is
    // cached in this class.
    return provideCityTimeZoneDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideCityTimeZoneDaoFactory create(DatabaseModule module, Provider<MyGpsDb> dbProvider) {
    return new DatabaseModule_ProvideCityTimeZoneDaoFactory(module, dbProvider);
  }

  public static CityTimeZoneDao provideCityTimeZoneDao(DatabaseModule instance, MyGpsDb db) {
    // Should the module method return null, checkNotNullFromProvides throws a NullPointerException
    // rather than handing null to the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCityTimeZoneDao(db));
  }
}
