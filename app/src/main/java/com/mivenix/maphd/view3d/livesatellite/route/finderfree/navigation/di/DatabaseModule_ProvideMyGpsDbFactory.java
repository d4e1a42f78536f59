/*
 * Supplies the MyGpsDb itself: the DatabaseModule builds it from the Application passed through
 * applicationProvider.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import android.app.Application;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMyGpsDbFactory implements Factory<MyGpsDb> {
  private final DatabaseModule module;
  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideMyGpsDbFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyGpsDb get() {
    // Each call runs the module method again with the Application the provider returns; this class
    // keeps no reference to a built database.
    return provideMyGpsDb(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideMyGpsDbFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideMyGpsDbFactory(module, applicationProvider);
  }

  public static MyGpsDb provideMyGpsDb(DatabaseModule instance, Application application) {
    // A null database from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyGpsDb(application));
  }
}
