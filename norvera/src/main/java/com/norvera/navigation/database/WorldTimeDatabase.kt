/*
 * One helper per process, obtained through getDatabase, owns the world_time table and exposes it
 * only through the DAO returned by worldTimeDao(). Inserts and deletes run on Dispatchers.IO, then
 * re-read the whole table and post it to one shared MutableLiveData, so observers of getWorldTimes
 * see every change. Time zone search reads no table and filters the device's zone ids on each
 * call.
 */
package com.norvera.navigation.database

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity
import com.norvera.navigation.interfaces.IWorldTimeDao
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The world clock's database (WorldTime.db): the table world_time holds the cities the user added.
 * The time zones to choose from are the device's own zone ids ("Continent/City").
 */
class WorldTimeDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "WorldTime.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE world_time (id INTEGER PRIMARY KEY AUTOINCREMENT, countryName TEXT NOT NULL, cityName TEXT NOT NULL, timeZone TEXT NOT NULL)")
    }

    /**
     * Version 1 has no upgrade step, so raising the version would leave the existing table as it
     * is.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private val dao = object : IWorldTimeDao {
        private val worldTimes = MutableLiveData<List<WorldTimeEntity>>()

        private fun readAll(): List<WorldTimeEntity> {
            val list = ArrayList<WorldTimeEntity>()
            readableDatabase.rawQuery("SELECT id, countryName, cityName, timeZone FROM world_time ORDER BY id", null).use { c ->
                while (c.moveToNext()) list.add(WorldTimeEntity(c.getInt(0), c.getString(1), c.getString(2), c.getString(3)))
            }
            return list
        }

        override fun getWorldTimes(): LiveData<List<WorldTimeEntity>> {
            // The first call reads the table on the calling thread, but postValue hands the list
            // over later, so the returned LiveData can still be empty at first.
            if (worldTimes.value == null) worldTimes.postValue(readAll())
            return worldTimes
        }

        override suspend fun insertWorldTime(worldTime: WorldTimeEntity) = withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put("countryName", worldTime.countryName)
                put("cityName", worldTime.cityName)
                put("timeZone", worldTime.timeZone)
            }
            writableDatabase.insert("world_time", null, values)
            worldTimes.postValue(readAll())
        }

        override suspend fun deleteWorldTime(worldTime: WorldTimeEntity) = withContext(Dispatchers.IO) {
            writableDatabase.delete("world_time", "id = ?", arrayOf(worldTime.id.toString()))
            worldTimes.postValue(readAll())
        }

        override suspend fun searchTimeZones(query: String): List<TimeZoneEntity> = withContext(Dispatchers.IO) {
            val q = query.trim().lowercase(Locale.getDefault())
            // Ids are given before the query filter runs, so a zone keeps the same id whatever is
            // typed, and an empty query returns every zone.
            TimeZone.getAvailableIDs().filter { it.contains('/') && !it.startsWith("Etc/") && !it.startsWith("SystemV/") }
                .mapIndexed { i, id ->
                    val region = id.substringBefore('/')
                    // For example, "America/Argentina/Buenos_Aires" gives the region "America",
                    // the city "Buenos Aires" and the search text "buenos aires america".
                    val city = id.substringAfterLast('/').replace('_', ' ')
                    TimeZoneEntity(i + 1, region, city, "$city $region".lowercase(Locale.getDefault()), id)
                }
                .filter { q.isEmpty() || it.searchName.contains(q) }
        }
    }

    fun worldTimeDao(): IWorldTimeDao = dao

    companion object {
        @Volatile
        private var INSTANCE: WorldTimeDatabase? = null

        fun getDatabase(application: Application): WorldTimeDatabase =
            INSTANCE ?: synchronized(this) {
                // Checking again inside the lock means two threads that both passed the first
                // check still create only one helper.
                INSTANCE ?: WorldTimeDatabase(application).also { INSTANCE = it }
            }
    }
}
