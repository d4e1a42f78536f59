/*
 * Room access to the world_cities table: a bulk insert inside one transaction, a single-row
 * lookup, a Flow of all rows, and an in-place update.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import kotlinx.coroutines.flow.Flow

@Dao
interface CityTimeZoneDao {
    @Insert
    @Transaction
    suspend fun insertAll(zones: List<CityTimeZone>)

    @Query("SELECT * FROM world_cities WHERE name = :countryCode")
    suspend fun get(countryCode: String): CityTimeZone

    /**
     * The Flow re-emits the whole list whenever world_cities changes.
     */
    @Query("SELECT * FROM world_cities")
    fun getAll(): Flow<List<CityTimeZone>>

    @Update
    suspend fun update(zone: CityTimeZone)
}
