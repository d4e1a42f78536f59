/*
 * Holds the traffic screen's current map point and pin point as read-only state flows. From
 * construction, currentPoint follows the GPS tracker's location flow. getPoint looks a query up
 * through the search repository, and on each usable latitude/longitude pair it cancels that GPS
 * collection and writes the found point to both flows. The tracker is told to stop when the view
 * model is cleared. bannerAdState starts as Loading, and nothing here changes it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class TrafficViewModel @Inject constructor(
    private val gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    @SuppressLint("StaticFieldLeak") private val context: Application,
) :
    AndroidViewModel(context) {

    private val _currentPoint = MutableStateFlow<Point?>(null)
    val currentPoint: StateFlow<Point?> = _currentPoint.asStateFlow()

    private val _pinPoint = MutableStateFlow<Point?>(null)
    val pinPoint: StateFlow<Point?> = _pinPoint.asStateFlow()

    private val _bannerAdState = MutableStateFlow<AdsResults<AdView>>(AdsResults.Loading())
    val bannerAdState: StateFlow<AdsResults<AdView>> = _bannerAdState.asStateFlow()
    /**
     * Holds the GPS collection started in init so that getPoint can cancel it; nothing here starts
     * it again.
     */
    private var locationJob: Job? = null

    init {
        // Null fixes are skipped, so currentPoint keeps its last value; getPoint also writes
        // search results here, and from then on fixes no longer move it.
        locationJob = gpsTracker.locationFlow.onEach {
            it?.let { location ->
                _currentPoint.value = Point.fromLngLat(location.longitude, location.latitude)
            }
        }.launchIn(viewModelScope)
    }

    private fun stopTracking() {
        gpsTracker.stopTracking()
    }

    /**
     * Clearing also cancels viewModelScope, which ends both collections; stopTracking additionally
     * stops the tracker itself.
     */
    override fun onCleared() {
        super.onCleared()
        stopTracking()
    }

    /**
     * The returned job is only the outer launch on IO. The repository flow is collected in
     * viewModelScope by launchIn, so cancelling the returned job does not stop that collection.
     */
    fun getPoint(query: String): Job = viewModelScope.launch(Dispatchers.IO) {
        val pointFlow = searchRepository.getLatLngFromDb(query)
        // Reset to null first so observers get notified even when the point is unchanged
        pointFlow.onEach {
            // A null pair, or a pair with either side null, leaves both flows unchanged and keeps
            // GPS tracking running.
            val (lat, lng) = it ?: return@onEach
            if (lat == null || lng == null) return@onEach
            locationJob?.cancel()
            _currentPoint.value = null
            // The pair is (latitude, longitude) while fromLngLat takes longitude first.
            _currentPoint.value = Point.fromLngLat(lng, lat)
            // pinPoint gets the same point as currentPoint, with the same reset to null first.
            _pinPoint.value = null
            _pinPoint.value = Point.fromLngLat(lng, lat)
        }.launchIn(viewModelScope)
    }

}
