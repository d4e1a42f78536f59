/*
 * The world clock's reads, writes and time zone search pass straight through to the given
 * IWorldTimeDao, with no caching or threading added here.
 */
package com.norvera.navigation.data.repository

import androidx.lifecycle.LiveData
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity
import com.norvera.navigation.interfaces.IWorldTimeDao

class WorldTimeRepository(private val dao: IWorldTimeDao) {
    /**
     * This is a getter, so each read calls dao.getWorldTimes() again instead of keeping one
     * LiveData.
     */
    val worldTimes: LiveData<List<WorldTimeEntity>> get() = dao.getWorldTimes()

    suspend fun insert(worldTime: WorldTimeEntity) = dao.insertWorldTime(worldTime)

    suspend fun delete(worldTime: WorldTimeEntity) = dao.deleteWorldTime(worldTime)

    suspend fun searchTimeZones(query: String): List<TimeZoneEntity> = dao.searchTimeZones(query)
}
