/*
 * Room access to save_routes by integer id, with a Flow of all rows and both single and bulk
 * deletes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SaveRouteDao {
    /**
     * IGNORE keeps the existing row on conflict, so saving the same route again does not update
     * it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entity: SaveRouteEntity)

    /**
     * Null when no route has this id.
     */
    @Query("SELECT * FROM save_routes WHERE id = :id")
    suspend fun getRoute(id: Int): SaveRouteEntity?

    @Query("SELECT * FROM save_routes")
    fun getAllRoutes(): Flow<List<SaveRouteEntity>>

    @Query("DELETE FROM save_routes WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM save_routes")
    suspend fun deleteAll()
}
