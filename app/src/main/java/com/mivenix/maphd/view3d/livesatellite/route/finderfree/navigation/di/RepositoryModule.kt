/*
 * Binds each domain repository interface to its data-layer implementation as an app-wide
 * singleton, along with a CompassUtil. Dependencies flow in from the other modules: the
 * application context for the ISD, STD, country info and user preference repositories, the
 * Geocoder, GpsTracker and DAOs for the local ones, and the Retrofit services from
 * ApplicationModule for the network ones. Because every provider is @Singleton, each interface
 * resolves to one object shared by all injection points, and that object keeps whatever context,
 * DAO or service it was given for the rest of the process.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di

import android.content.Context
import android.location.Geocoder

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.FoursquareApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.OpenWeatherApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.AreaMeasureRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.CountryInfoRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.FindAddressRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.HomeRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.ISDCodeRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NavigationRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NearbyRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.STDCodeRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.SearchRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.WeatherRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.WorldClockRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.CountryInfoRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.ISDCodeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NearbyRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.STDCodeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module()
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    @Provides
    @Singleton
    fun provideHomeRepo(): HomeRepository {
        // The only repository built with no arguments; nothing from the graph reaches it.
        return HomeRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideISDRepo(@ApplicationContext context: Context): ISDCodeRepository {
        // These providers take @ApplicationContext, which lives as long as the process, so holding
        // it in a singleton does not keep an Activity alive.
        return ISDCodeRepositoryImpl(context = context)
    }

    @Provides
    @Singleton
    fun provideCountryInfoRepo(@ApplicationContext context: Context): CountryInfoRepository {
        return CountryInfoRepositoryImpl(context = context)
    }

    @Provides
    @Singleton
    fun provideSTDRepo(@ApplicationContext context: Context): STDCodeRepository {
        return STDCodeRepositoryImpl(context = context)
    }

    @Provides
    @Singleton
    fun getUserPreferences(@ApplicationContext context: Context): UserPreferences {
        // The name starts with get rather than provide; Hilt ignores the function name and binds
        // by return type, so this still supplies UserPreferences.
        return UserPreferencesImpl(context = context)
    }

    @Provides
    @Singleton
    fun provideSearchRepository(
        geocoder: Geocoder,
        myAddressDao: MyAddressDao,
        gpsTracker: GpsTracker
    ): SearchRepository {
        // Combines three sources: the Geocoder singleton from ApplicationModule, the MyAddressDao
        // from the shared database, and the same GpsTracker instance that ViewModelModule passes
        // to CompassViewModel.
        return SearchRepositoryImpl(
            geocoder = geocoder,
            myAddressDao = myAddressDao,
            gpsTracker = gpsTracker
        )
    }

    @Provides
    @Singleton
    fun provideNavigationRepository(saveRouteDao: SaveRouteDao): NavigationRepository {
        // Gets the route DAO from the shared MyGpsDb built in DatabaseModule.
        return NavigationRepositoryImpl(
            saveRouteDao = saveRouteDao
        )
    }

    @Provides
    @Singleton
    fun provideCompassUtil(@ApplicationContext context: Context): CompassUtil {
        // CompassUtil is a utility rather than a repository, yet as a singleton any state it holds
        // is shared by every screen that injects it.
        return CompassUtil(context)
    }


    @Provides
    @Singleton
    fun provideNearbyRepository(
        @ApplicationContext context: Context,
        api: FoursquareApi
    ): NearbyRepository {
        // api is named but also sits in first position, and context follows positionally; Kotlin
        // allows this mix only while api stays the first constructor parameter, so reordering
        // NearbyRepositoryImpl's parameters breaks this call.
        return NearbyRepositoryImpl(api = api,context)
    }


    @Provides
    @Singleton
    fun provideWeatherRepository(
        api: OpenWeatherApi
    ): WeatherRepository {
        // The OpenWeatherApi received here is the one built by provideOpenWeatherApiService, whose
        // base URL may come from the openweather.url property.
        return WeatherRepositoryImpl(api = api)
    }

    @Provides
    @Singleton
    fun provideAreaMeasureRepo(
        dao: SaveAreaDao
    ): AreaMeasureRepository{
        // The three DAO-based repositories from here on get their DAO positionally, so each Impl's
        // first constructor parameter must accept that DAO type.
        return AreaMeasureRepositoryImpl(dao)
    }

    @Provides
    @Singleton
    fun provideFindAddressRepo(
        dao: FindAddressDao
    ): FindAddressRepository{
        return FindAddressRepositoryImpl(dao)
    }

    @Provides
    @Singleton
    fun provideWorldClockRepository(
        dao: CityTimeZoneDao
    ): WorldClockRepository{
        // Reads and writes go through the same CityTimeZoneDao singleton that DatabaseModule hands
        // to every other consumer.
        return WorldClockRepositoryImpl(dao)
    }
}
