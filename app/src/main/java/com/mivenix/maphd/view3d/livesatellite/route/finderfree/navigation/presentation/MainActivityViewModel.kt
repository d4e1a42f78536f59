/*
 * Exposes the injected GpsTracker's network and GPS status to the activity as StateFlows, logs
 * every location update, and passes through requests for the last known location and for stopping
 * tracking. Collection runs in viewModelScope, so it ends when the ViewModel is cleared.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.location.Location
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val gpsTracker: GpsTracker
) : ViewModel() {

    // Expose GPS & Network status
    val networkStatus: StateFlow<Boolean?> = gpsTracker.networkStatus
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Null until the tracker first emits. WhileSubscribed(5000) keeps the upstream alive for 5 s
     * after the last collector leaves, for example across a configuration change.
     */
    val gpsStatus: StateFlow<Boolean?> = gpsTracker.gpsStatus
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        // Observe location updates
        gpsTracker.locationFlow
            .onEach { location ->
                Log.d("MainActivityViewModel", "onLocationChanged: ${location?.latitude}")
            }
            .launchIn(viewModelScope)
    }

    suspend fun getLastKnownLocation(): Location? = gpsTracker.getLastKnownLocation()

    /**
     * Called from MainActivity.onDestroy.
     */
    fun stopTracking() {
        gpsTracker.stopTracking()
    }
}
