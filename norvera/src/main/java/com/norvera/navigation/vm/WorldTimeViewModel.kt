/*
 * Exposes the saved world clocks straight from the repository's LiveData, and runs searches,
 * inserts and deletes in viewModelScope coroutines, which end when the ViewModel is cleared.
 * Search results go out through timeZones with postValue, while adding or removing a city only
 * writes through the repository and never sets worldTimes itself.
 */
package com.norvera.navigation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvera.navigation.data.model.datamodel.world_clock.TimeZoneEntity
import com.norvera.navigation.data.model.datamodel.world_clock.WorldTimeEntity
import com.norvera.navigation.data.repository.WorldTimeRepository
import kotlinx.coroutines.launch

class WorldTimeViewModel(private val repository: WorldTimeRepository) : ViewModel() {
    val worldTimes: LiveData<List<WorldTimeEntity>> = repository.worldTimes
    val timeZones = MutableLiveData<List<TimeZoneEntity>>()

    fun searchTimeZones(query: String) {
        // Each query launches its own coroutine and earlier searches are not cancelled, so each
        // result replaces timeZones when it posts.
        viewModelScope.launch { timeZones.postValue(repository.searchTimeZones(query)) }
    }

    fun addCity(timeZone: TimeZoneEntity) {
        viewModelScope.launch {
            // Only the country, city and zone are copied from the search result into the new
            // entry.
            repository.insert(WorldTimeEntity(countryName = timeZone.countryName, cityName = timeZone.cityName, timeZone = timeZone.timeZone))
        }
    }

    fun removeCity(worldTime: WorldTimeEntity) {
        viewModelScope.launch { repository.delete(worldTime) }
    }
}
