/*
 * Backs the world-clock screen by collecting the repository's zone stream, keeping a copy sorted
 * by zone name and publishing it through uiState. When an emission is empty, it asks the
 * application to seed zones and leaves isLoading true. A search filters that sorted copy, and a
 * blank query restores it. Selecting a zone writes it back as a favorite through the repository.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WorldClockRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class WorldClockViewModel @Inject constructor(
    private val repository: WorldClockRepository,
    private val application: Application,
    private val userPreferences: UserPreferences,

    ) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(WorldClockState())
    val uiState: StateFlow<WorldClockState> = _uiState.asStateFlow()
    /**
     * Sorted snapshot of the latest emission; search always filters this list, so results follow
     * the newest stream data.
     */
    private var mZones = listOf<CityTimeZone>()
    private var filteredZones = listOf<CityTimeZone>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { it.copy(isLoading = true) }
            repository.getZones().onEach { zones ->
                mZones = zones.sortedBy { it.zoneName }
                // Every empty emission starts another seeding call, and isLoading stays true until
                // a non-empty list arrives.
                if (zones.isEmpty()) {
                    fetchTimezone()
                }
                _uiState.update { it.copy(zones = mZones, isLoading = zones.isEmpty()) }
                filteredZones = zones
            }.launchIn(viewModelScope)
        }
    }

    private fun fetchTimezone() {
        viewModelScope.launch(Dispatchers.IO) {
            // The cast throws ClassCastException if the injected Application is not MyApplication.
            val app = application as MyApplication
            app.initZoneFirsTime(repository)
        }
    }

    fun onTimeZoneSelected(zone: CityTimeZone) {
        viewModelScope.launch {
            // Rebuilds the zone field by field with isFavorite forced to true, whatever the
            // incoming value was.
            val modifiedTimeZone = CityTimeZone(
                zoneName = zone.zoneName,
                countryName = zone.countryName,
                countryCode = zone.countryCode,
                gmtOffset = zone.gmtOffset,
                timestamp = zone.timestamp,
                isFavorite = true,
            )
            repository.update(modifiedTimeZone)

        }
    }

    fun searching(query: String) {
        viewModelScope.launch {
            // isBlank also treats whitespace-only input such as "  " as empty, so the full sorted
            // list comes back.
            if (query.isBlank()) {
                _uiState.update {
                    it.copy(
                        zones = mZones,
                    )
                }
                return@launch
            } else {
                // Both sides are lowercased, so a query of "pk" matches a countryCode of "PK".
                val lowercaseText = query.lowercase()
                filteredZones = mZones.filter { zone ->
                    zone.zoneName.lowercase().contains(lowercaseText) ||
                            zone.countryName.lowercase().contains(lowercaseText) ||
                            zone.countryCode.lowercase().contains(lowercaseText)
                }
            }
            _uiState.update { it.copy(zones = filteredZones) }

        }
    }
}
