/*
 * Turns GPS location updates into a single UI state flow and may load a small native ad into that
 * state. The init block collects the tracker's location flow in viewModelScope. Each non-null
 * location sets the map point, starts a coordinate lookup and collects the full address, each
 * writing its own fields of the state. The tracker is stopped when the ViewModel is cleared.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.formatCoordinate
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyLocationViewModel @Inject constructor(
    private val gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val context: Application
) : AndroidViewModel(context) {

    private val _uiState = MutableStateFlow(CurrentLocationUiState())
    val uiState: StateFlow<CurrentLocationUiState> = _uiState.asStateFlow()

    /**
     * Guards loadNativeAd, so an ad view is created at most once per ViewModel instance.
     */
    private var isCalled = false
    /**
     * Only a weak reference is kept here; the ad view stays reachable through the UI state.
     */
    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null

    init {
        // native ads
        if (RemoteConstant.ADMOB_MAIN_SWITCH
            && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty()
            && RemoteConstant.ADMOB_LOCATION_NATIVE_IS_ENABLED
        ) {
            // Runs only when the main switch and the location-ad flag are on and the ad key is
            // non-empty.
            loadNativeAd()
        }
        gpsTracker.locationFlow.onEach { location ->
            if (location != null) {

                // Extract point from location
                val point = Point.fromLngLat(location.longitude, location.latitude)
                // Point takes longitude first, so a fix at latitude 12.5, longitude 77.6 becomes
                // fromLngLat(77.6, 12.5).
                _uiState.update { it.copy(currentPoint = point) }
                // Get location lat long from location
                val latLongStr = "${location.latitude},${location.longitude}"
                // The query string is latitude then longitude, so the same fix gives "12.5,77.6".
                val coordinates = searchRepository.getLatLng(latLongStr)
                // Runs as its own coroutine in viewModelScope; each emitted pair fills lat from
                // first and lng from second, each formatted as a string.
                coordinates.onEach {
                    _uiState.update { current ->
                        current.copy(
                            lat = it.first.toString().formatCoordinate(),
                            lng = it.second.toString().formatCoordinate()
                        )
                    }
                }.launchIn(this@MyLocationViewModel.viewModelScope)

                // Collect the current full address
                searchRepository.getCurrentFullLengthAddress().filterNotNull().collect { address ->
                    _uiState.update {
                        // filterNotNull drops null addresses, so the last known address is kept
                        // until a new one arrives.
                        it.copy(currentLocation = address)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun stopTracking() {
        gpsTracker.stopTracking()
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines in viewModelScope are cancelled by the framework; the tracker is stopped here
        // by hand.
        stopTracking()
    }

    private fun loadNativeAd() {
        if (isCalled) return
        isCalled = true
        // The ad view is built on the IO dispatcher; update applies its change atomically, so it
        // is safe from this thread.
        viewModelScope.launch(Dispatchers.IO) {
            val adView = SmallNativeAdView(
                RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,
                context,
                "my_location"
            )
            smallNativeAdView = WeakReference(adView)
            // The state holds the local strong reference, not one read back from the weak one.
            _uiState.update {
                it.copy(
                    nativeAdView = adView
                )
            }
        }
    }
}
