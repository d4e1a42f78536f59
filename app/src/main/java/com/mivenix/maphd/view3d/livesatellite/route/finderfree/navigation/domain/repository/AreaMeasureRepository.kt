package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import kotlinx.coroutines.flow.Flow

interface AreaMeasureRepository {
    suspend fun insert(entity: SaveAreaEntity)
    suspend fun delete(name: String)
    fun getAllSavedArea(): Flow<List<SaveAreaEntity>>
    /**
     * Returns the saved area with this name, or null for an unknown name.
     */
    suspend fun getSavedArea(name: String): SaveAreaEntity?
    suspend fun deleteAll()
}
