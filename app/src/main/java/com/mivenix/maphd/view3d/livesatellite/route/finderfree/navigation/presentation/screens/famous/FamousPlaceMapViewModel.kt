/*
 * Holds the camera target, zoom, bearing and banner-ad state for a map showing one entry of
 * Lists.famousPlacesList. Each value is a private MutableStateFlow exposed read-only. The init
 * block and updatePlace copy an entry's tilt, zoom and coordinates into the flows, and the ad
 * methods switch the banner state between loading, success and failure.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FamousPlaceMapViewModel @Inject constructor (
    savedStateHandle: SavedStateHandle,
    private val context: Application,
): AndroidViewModel( context ) {
    /**
     * Stays null until a place is picked, either from the saved "position" argument or through
     * updatePlace.
     */
    private val _currentPoint = MutableStateFlow<Point?>( null )
    val currentPoint: StateFlow<Point?> = _currentPoint.asStateFlow()

    /**
     * Stays at 16.5 when no position argument is present.
     */
    private val _zoomLevel = MutableStateFlow( 16.5 )
    val zoomLevel: StateFlow<Double> = _zoomLevel.asStateFlow()

    private val _bearing = MutableStateFlow( 0.0 )
    val bearing: StateFlow<Double> = _bearing.asStateFlow()

    private val _bannerAdState = MutableStateFlow<AdsResults<AdView>>( AdsResults.Loading())
    val bannerAdState: StateFlow<AdsResults<AdView>> = _bannerAdState.asStateFlow()

    init {
        // A missing argument keeps the defaults, but an index outside the list throws.
        val position = savedStateHandle.get<Int>("position")
        if ( position != null ) {
            // The entry's tilt value is what drives the bearing flow.
            _bearing.value = Lists.famousPlacesList[ position ].tilt
            _zoomLevel.value = Lists.famousPlacesList[ position ].zoom
            // Point.fromLngLat takes longitude first, so the order here must stay longitude, then
            // latitude.
            _currentPoint.value = Point.fromLngLat(
                Lists.famousPlacesList[ position ].longitude,
                Lists.famousPlacesList[ position ].latitude
            )
        }
    }

    /**
     * Uses the same mapping as init, and position must be a valid index into famousPlacesList.
     */
    fun updatePlace( position: Int ) {
        _bearing.value = Lists.famousPlacesList[ position ].tilt
        _zoomLevel.value = Lists.famousPlacesList[ position ].zoom
        _currentPoint.value = Point.fromLngLat(
            Lists.famousPlacesList[ position ].longitude,
            Lists.famousPlacesList[ position ].latitude
        )
    }

    /**
     * Puts the state back to Loading so that a reload starts from the loading state.
     */
    fun startAdLoading() {
        _bannerAdState.value = AdsResults.Loading()
    }

    fun onAdLoaded( adView: AdView ) {
        _bannerAdState.value = AdsResults.Success( adView )
    }

    fun onAdFailed( message: String? ) {
        _bannerAdState.value = AdsResults.Failed( message )
    }
}
