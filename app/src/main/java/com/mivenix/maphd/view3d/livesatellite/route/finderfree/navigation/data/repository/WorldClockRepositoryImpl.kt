/*
 * Passes each world-clock operation straight to CityTimeZoneDao, with no caching or mapping.
 * getZone returns null when no zone is stored for the country code.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WorldClockRepositoryImpl @Inject constructor(
    private val dao: CityTimeZoneDao
): WorldClockRepository {
    override suspend fun getZone(countryCode: String): CityTimeZone? {
        return dao.get(countryCode)
    }

    /**
     * Hands back the DAO's Flow unchanged, so callers collect the full zone list from it directly.
     */
    override suspend fun getZones(): Flow<List<CityTimeZone>> {
        return dao.getAll()
    }

    /**
     * Seeding is one bulk insert of the whole list.
     */
    override suspend fun initZoneFirsTime(zones: List<CityTimeZone>) {
        dao.insertAll(zones)
    }

    override suspend fun update(zone: CityTimeZone) {
        dao.update(zone)
    }
}
