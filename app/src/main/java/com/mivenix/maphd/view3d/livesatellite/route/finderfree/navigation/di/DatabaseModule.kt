/*
 * Creates one Room database file named MyGpsDb and hands out each of its DAOs from that single
 * instance, so every repository that injects a DAO works against the same database. The companion
 * separately offers getZones, which reads the bundled zones.json through readFile and parses it
 * into a list of CityTimeZone values.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.readFile

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Module()
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideMyGpsDb(application: Application): MyGpsDb {
        // With no migrations registered, fallbackToDestructiveMigration makes a schema version
        // change drop and recreate the tables, so all stored data is lost on such an upgrade.
        return Room.databaseBuilder(application, MyGpsDb::class.java, "MyGpsDb")
            .addCallback(object : RoomDatabase.Callback() {
                // Runs only when the database file is first created, not on every open; the
                // launched coroutine does nothing but log.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    CoroutineScope(Dispatchers.IO).launch {
                        Log.e("Database", "onCreate: db created")
                    }
                }
            })
            .fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideMyAddressDao(myGpsDb: MyGpsDb): MyAddressDao {
        // Each DAO provider just asks the shared MyGpsDb for its DAO; Hilt builds the database
        // first because it is taken as a parameter.
        return myGpsDb.myAddressDao()
    }

    @Provides
    @Singleton
    fun provideSaveRouteDao(myGpsDb: MyGpsDb): SaveRouteDao {
        return myGpsDb.saveRouteDao()
    }

    @Provides
    @Singleton
    fun provideSaveAreaDao(db: MyGpsDb): SaveAreaDao {
        return db.saveAreaDao()
    }

    @Provides
    @Singleton
    fun provideSaveAddressDao(db: MyGpsDb): FindAddressDao {
        return db.findAddressDao()
    }

    @Provides
    @Singleton
    fun provideCityTimeZoneDao(db: MyGpsDb): CityTimeZoneDao {
        return db.cityTimeZoneDao()
    }

    companion object {
        fun getZones(context: Context): List<CityTimeZone> {
            // The whole file is read into one string before parsing; malformed JSON makes Gson
            // throw rather than return an empty list.
            return context.readFile(fileName = "zones.json").toZones()
        }

        // Parses the bundled JSON and returns the list under the "zones" key
        private fun String.toZones(): List<CityTimeZone> {
            val gson = Gson()
            val type = object : TypeToken<Map<String, List<CityTimeZone>>>() {}.type
            val data = gson.fromJson<Map<String, List<CityTimeZone>>>(this, type)
            // Example: {"zones":[{...},{...}]} yields two CityTimeZone entries, while {"other":[]}
            // yields an empty list because the key is missing.
            return data["zones"] ?: emptyList()
        }
    }

}
