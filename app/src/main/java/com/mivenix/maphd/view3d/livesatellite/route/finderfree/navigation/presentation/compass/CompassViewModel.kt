/*
 * Exposes the device location as latitude and longitude LiveData, plus a resolved address string
 * as currentLocation. On creation it collects GpsTracker.locationFlow and skips null locations.
 * For each location it starts an address lookup through SearchRepository.getMyAddress and posts
 * the results into currentLocation.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CompassViewModel @Inject constructor(
    gpsTracker: GpsTracker, private val searchRepository: SearchRepository
) : ViewModel() {
    val currentLocation = MutableLiveData<String>()
    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()
    /**
     * Holds the running address collection so that the next location can cancel it.
     */
    private var addressJob: Job? = null

    init {
        // The outer launch on Dispatchers.IO only calls launchIn, which starts collection in
        // viewModelScope, so the collectors run on that scope's dispatcher rather than on IO.
        viewModelScope.launch(Dispatchers.IO) {
            gpsTracker.locationFlow.onEach { location ->
                if (location == null) return@onEach
                latitude.value = location.latitude
                longitude.value = location.longitude
                // Every non-null location starts a new address lookup and cancels the one before,
                // so only the latest location's address reaches currentLocation.
                addressJob?.cancel()
                addressJob = searchRepository.getMyAddress(
                    location.latitude, location.longitude
                ).onEach { address ->
                    currentLocation.value = address
                }.launchIn(viewModelScope)
            }.launchIn(viewModelScope)
        }
    }
}
