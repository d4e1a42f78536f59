/*
 * Backs the 3D map screen with uiState, which carries a small native ad once one is built, and
 * currentPoint, the coordinate to show. Construction may start the ad load and begins copying each
 * non-null GPS fix into currentPoint. getPoint replaces that source: once the repository yields a
 * place with both coordinates, GPS collection stops and the searched point is published.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import android.app.Application
import android.util.Log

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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ThreeDViewModel @Inject constructor(private val gpsTracker: GpsTracker, private val searchRepository: SearchRepository,
                                          private val context: Application): AndroidViewModel(context) {

    /**
     * Guards loadNativeAd so at most one ad view is built per view model.
     */
    private var isCalled = false
    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null
    private val _uiState = MutableStateFlow(ThreeDUiState())
    val uiState = _uiState.asStateFlow()
    internal val _currentPoint = MutableStateFlow<Point?>(null)
    val currentPoint = _currentPoint.asStateFlow()
    private var locationJob: Job? = null

    init {
        // The ad loads only if the main switch and this screen's switch are on and the ad key is
        // non-empty.
        if(RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_THREE_D_NATIVE_IS_ENABLED){
            loadNativeAd()
        }

        // Runs until a searched place takes the point. Null locations are skipped, so the last
        // known point stays in place.
        locationJob = gpsTracker.locationFlow.onEach {
            it?.let { loc->
                Log.d("MainActivityViewModel", "onLocationChanged: ${loc.latitude}")
                // fromLngLat takes longitude first, so the fix's fields are passed in reverse of
                // the usual lat/lng order.
                _currentPoint.value = Point.fromLngLat(loc.longitude, loc.latitude)
            }
        }.launchIn(viewModelScope)
    }

    private fun loadNativeAd() {
        if (!isCalled) {
            isCalled = true
            viewModelScope.launch(Dispatchers.IO) {
                val adView = SmallNativeAdView(
                    RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,
                    context,
                    "three_d"
                )
                smallNativeAdView = WeakReference(adView)
                _uiState.update { currentState ->
                    currentState.copy(nativeAdView = adView)
                }
            }
        }

    }

    fun stopTracking() {
        gpsTracker.stopTracking()
    }

    /**
     * The returned Job ends once collection is started; the collection runs in viewModelScope,
     * outside that Job, so cancelling it does not stop the lookup.
     */
    fun getPoint(query: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getLatLngFromDb(query).onEach {
                // A null result or a null coordinate skips that emission and leaves the current
                // point as it is.
                val (lat, lng) = it ?: return@onEach
                if (lat == null || lng == null) return@onEach
                // Later fixes no longer move the point away from the searched place.
                locationJob?.cancel()
                // Setting null first changes the value even when the searched point equals the
                // current one, since a StateFlow does not emit a value equal to its current one.
                _currentPoint.value = null
                _currentPoint.value = Point.fromLngLat(lng, lat)
            }.launchIn(viewModelScope)
        }
    }
}
