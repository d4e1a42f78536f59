/*
 * Supplies the GeoapifyService from ApplicationModule.provideGeoapifyApiService. The factory needs
 * no inputs, so create hands back the one shared instance kept in InstanceHolder.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGeoapifyApiServiceFactory implements Factory<GeoapifyService> {
  @Override
  public GeoapifyService get() {
    return provideGeoapifyApiService();
  }

  public static ApplicationModule_ProvideGeoapifyApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoapifyService provideGeoapifyApiService() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideGeoapifyApiService());
  }

  /**
   * The nested holder is initialized on the first create call, and JVM class initialization runs
   * once, so every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideGeoapifyApiServiceFactory INSTANCE = new ApplicationModule_ProvideGeoapifyApiServiceFactory();
  }
}
