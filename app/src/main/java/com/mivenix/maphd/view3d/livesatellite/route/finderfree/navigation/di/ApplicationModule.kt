/*
 * Builds the app-wide network and device singletons: a GpsTracker and a Geocoder on the
 * application context, one OkHttpClient, a lenient Gson, and Retrofit service interfaces for
 * Foursquare, OpenWeather and Geoapify. Each service provider takes no parameters and builds its
 * Retrofit by calling this object's own builder functions directly, so Hilt never routes the
 * service through the injected client or Gson. Those direct calls make a new OkHttpClient and Gson
 * each time, though @Singleton still keeps each service to one instance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di

import android.content.Context
import android.location.Geocoder

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.FoursquareApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    @Singleton
    fun provideGpsTracker(@ApplicationContext appContext: Context): GpsTracker {
        return GpsTracker(appContext)
    }

    @Provides
    @Singleton
    fun provideGeoCoder(@ApplicationContext appContext: Context): Geocoder {
        return Geocoder(appContext)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Built with no interceptors or timeouts set, so OkHttp's defaults apply wherever this
        // client is used.
        return OkHttpClient.Builder().build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        return GsonBuilder().setLenient().create()
    }

    @Provides
    @Singleton
    fun provideRetrofitFoursquare(okHttpClient: OkHttpClient, provideGson: Gson): Retrofit {
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(provideGson))
            .baseUrl("https://api.foursquare.com").client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideRetrofitOpenWeather(okHttpClient: OkHttpClient, provideGson: Gson): Retrofit {
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(provideGson))
            .baseUrl(System.getProperty("openweather.url", "https://api.openweathermap.org")).client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideFoursquareApiService(): FoursquareApi {
        return provideRetrofitFoursquare(
            provideOkHttpClient(),
            provideGson()
        ).create(FoursquareApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOpenWeatherApiService(): OpenWeatherApi {
        return provideRetrofitOpenWeather(
            provideOkHttpClient(),
            provideGson()
        ).create(OpenWeatherApi::class.java)
    }

    // The setting geoapify.url (a system property) points the places API elsewhere, e.g. at the
    // local stand-in the launcher starts; by default it is Geoapify's own server.
    @Provides
    @Singleton
    fun provideRetrofitGeoapify(okHttpClient: OkHttpClient, provideGson: Gson): Retrofit {
        return Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(provideGson))
            .baseUrl(System.getProperty("geoapify.url") ?: "https://api.geoapify.com/").client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun provideGeoapifyApiService(): GeoapifyService {
        return provideRetrofitGeoapify(
            provideOkHttpClient(),
            provideGson()
        ).create(GeoapifyService::class.java)
    }

}
