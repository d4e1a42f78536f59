package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SatelliteMapViewModel @Inject constructor(
    gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val context: Application,
) : AndroidViewModel(context) {
    private val _uiState: MutableStateFlow<SatelliteUiState> = MutableStateFlow(SatelliteUiState())
    val uiState: StateFlow<SatelliteUiState> = _uiState.asStateFlow()

    private var smallNativeAdView: WeakReference<SmallNativeAdView> ? = null
    private var isCalled = false
    private var locationJob: Job? = null
    init {
        // Ad works
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_SATELLITE_NATIVE_IS_ENABLED){
            loadNativeAd()
        }

        // Null fixes are skipped, so the last known point stays in the state. A searched place
        // ends this, so later fixes do not move the map away from it.
        locationJob = gpsTracker.locationFlow.onEach { location ->
            if (location != null) {
                _uiState.update {
                    it.copy(currentPoint = Point.fromLngLat(location.longitude, location.latitude))
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun loadNativeAd(){
        // Keeps a second ad view from being built if this is called again while the ViewModel
        // lives.
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            // The UI state gets the local strong reference; the field keeps only a weak one.
            val adView = SmallNativeAdView(RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,context,"satellite")
            smallNativeAdView = WeakReference(adView)
            _uiState.update {
                it.copy(nativeAdView = adView)
            }
        }
    }
    /**
     * Each call starts another collector in viewModelScope that keeps running. Results are read as
     * (latitude, longitude), so the second is passed as longitude.
     */
    fun getPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchRepository.getLatLngFromDb(query).onEach {
            val (lat, lng) = it ?: return@onEach
            if (lat == null || lng == null) return@onEach
            locationJob?.cancel()
            _uiState.update { state ->
                state.copy(
                    currentPoint = Point.fromLngLat(lng, lat)
                )
            }
        }.launchIn(viewModelScope)
    }
}
