/*
 * Fetches nearby places for a query read from saved navigation state and exposes them, sorted by
 * distance, with a loading flag. It can also save a chosen place as JSON in user preferences. The
 * init block captures the query, looks up the last known GPS position and collects the repository
 * flow into the list. storeSearchNearby reuses the query captured in init as the saved place's
 * type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoFeature
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby.PlaceDetails
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NearbyRepositoryGeoApify
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class NearbySearchViewModel @Inject constructor(
    private val nearbyRepositoryGeoApify: NearbyRepositoryGeoApify,
    private val gpsTracker: GpsTracker,
    private val userPreferences: UserPreferences,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    /**
     * Holds the query from init so stored places are tagged with it; stays empty when no "query"
     * argument was passed.
     */
    private var placeType=""

    private val _nearbyPlaces = MutableStateFlow<List<GeoFeature>>(emptyList())
    val nearbyPlaces: StateFlow<List<GeoFeature>> = _nearbyPlaces.asStateFlow()

    init {
        // When "query" is absent, nothing is fetched: the list stays empty and loading stays
        // false.
        val placeType = savedStateHandle.get<String>("query")
        placeType?.let { query ->
            viewModelScope.launch {
                this@NearbySearchViewModel.placeType=query
                _isLoading.value = true

                    // Falls back to 0.0 when no last known location is available
                    val lat=gpsTracker.getLastKnownLocation()?.latitude ?: 0.0
                    val long=gpsTracker.getLastKnownLocation()?.longitude ?: 0.0

                   // Each emission replaces the whole list. Places without a distance sort last,
                   // so distances 300, null and 120 become 120, 300, null.
                   nearbyRepositoryGeoApify.getNearbyPlaces(
                        query,
                        lat = lat,
                        lon = long,
                        20,
                        RemoteConstant.geoapifyApiKey
                    ).onEach { data ->
                        _nearbyPlaces.value = data.sortedBy { it.properties.distance ?: Double.MAX_VALUE }
                        // Loading is cleared on the first emission, so it stays true if the flow
                        // never emits.
                        _isLoading.value = false
                        }.launchIn(viewModelScope)

            }
        }
    }

    fun storeSearchNearby(textFin: String, distFin: String, result: GeoFeature) {
        // Serializes and writes off the main thread. Each call overwrites the place stored earlier
        // under the same key.
        viewModelScope.launch(Dispatchers.IO) {
            val gson = Gson()
            val jsonResult = gson.toJson(PlaceDetails(name = textFin, lat = result.geometry.lat, lng = result.geometry.lon, type = placeType, address = result.properties.formatted, postalCode = result.properties.postcode, link = null))
            userPreferences.setString(Constant.nearbyPlaceDetails, jsonResult)
        }
    }

}
