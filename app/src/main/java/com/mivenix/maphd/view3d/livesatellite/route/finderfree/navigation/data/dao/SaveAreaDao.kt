/*
 * Room access to save_area, looked up and deleted by its id column, with a Flow of all rows and a
 * delete that clears the table.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SaveAreaDao {
    /**
     * REPLACE overwrites a row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SaveAreaEntity)

    /**
     * LIMIT 1 with a nullable return: null when no row has this id.
     */
    @Query("SELECT * FROM save_area WHERE id = :name LIMIT 1")
    suspend fun getSavedArea(name: String): SaveAreaEntity?

    @Query("SELECT * FROM save_area")
    fun getAllSavedArea(): Flow<List<SaveAreaEntity>>

    @Query("DELETE FROM save_area WHERE id = :name")
    suspend fun delete(name: String)

    @Query("DELETE FROM save_area")
    suspend fun deleteAll()
}
