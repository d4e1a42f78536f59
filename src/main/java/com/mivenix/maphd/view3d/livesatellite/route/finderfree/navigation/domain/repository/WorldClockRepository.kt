package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import kotlinx.coroutines.flow.Flow

interface WorldClockRepository {
    suspend fun getZones(): Flow<List<CityTimeZone>>
    suspend fun update(zone: CityTimeZone)
    suspend fun initZoneFirsTime(zones: List<CityTimeZone>)
    /**
     * Looks up by country code and returns a non-null zone.
     */
    suspend fun getZone(countryCode: String): CityTimeZone
}
