package com.norvera.navigation.interfaces

import androidx.lifecycle.LiveData
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity

/**
 * The world clock's storage: the cities the user added, and the time zones to choose from.
 */
interface IWorldTimeDao {
    fun getWorldTimes(): LiveData<List<WorldTimeEntity>>

    suspend fun insertWorldTime(worldTime: WorldTimeEntity)

    suspend fun deleteWorldTime(worldTime: WorldTimeEntity)

    suspend fun searchTimeZones(query: String): List<TimeZoneEntity>
}
