/*
 * Supplies the OpenWeatherApi from ApplicationModule.provideOpenWeatherApiService and takes no
 * inputs. create returns the one factory kept in InstanceHolder, while get calls the module on
 * every request.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideOpenWeatherApiServiceFactory implements Factory<OpenWeatherApi> {
  @Override
  public OpenWeatherApi get() {
    return provideOpenWeatherApiService();
  }

  public static ApplicationModule_ProvideOpenWeatherApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenWeatherApi provideOpenWeatherApiService() {
    // A null from the module is rejected by checkNotNullFromProvides with an exception.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideOpenWeatherApiService());
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvideOpenWeatherApiServiceFactory INSTANCE = new ApplicationModule_ProvideOpenWeatherApiServiceFactory();
  }
}
