/*
 * Implements AreaMeasureRepository by forwarding every call unchanged to the injected SaveAreaDao,
 * so any query, conflict or threading behaviour comes from that DAO. Writes, deletes and single
 * lookups are suspend calls. getAllSavedArea is not a suspend call and hands back the DAO's Flow
 * for callers to collect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AreaMeasureRepositoryImpl @Inject constructor(
    private val dao: SaveAreaDao,
) : AreaMeasureRepository {
    override suspend fun insert(entity: SaveAreaEntity) {
        dao.insert(entity)
    }

    override suspend fun delete(name: String) {
        dao.delete(name)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override fun getAllSavedArea(): Flow<List<SaveAreaEntity>> {
        return dao.getAllSavedArea()
    }

    /**
     * The nullable result passes straight through, so callers must handle a name with no stored
     * area.
     */
    override suspend fun getSavedArea(name: String): SaveAreaEntity? {
        return dao.getSavedArea(name)
    }
}
