/*
 * Room access to find_address, where the address column is the key for lookups and deletes; reads
 * come as a Flow of every row or as one nullable row.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FindAddressDao {
    /**
     * REPLACE deletes any row whose key clashes with this one, then inserts it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SaveFindAddressEntity)

    @Query("SELECT * FROM find_address")
    fun getAllAddresses(): Flow<List<SaveFindAddressEntity>>

    @Query("DELETE FROM find_address WHERE address = :name")
    suspend fun delete(name: String)

    @Query("SELECT * FROM find_address WHERE address = :name")
    suspend fun getSaveAddress(name: String): SaveFindAddressEntity?

    @Query("DELETE FROM find_address")
    suspend fun deleteAll()
}
