package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import kotlinx.coroutines.flow.Flow

interface WorldClockRepository {
    suspend fun getZones(): Flow<List<CityTimeZone>>
    suspend fun update(zone: CityTimeZone)
    suspend fun initZoneFirsTime(zones: List<CityTimeZone>)
    /**
     * Looks up a zone by its name column; null when none matches.
     */
    suspend fun getZone(countryCode: String): CityTimeZone?
}
