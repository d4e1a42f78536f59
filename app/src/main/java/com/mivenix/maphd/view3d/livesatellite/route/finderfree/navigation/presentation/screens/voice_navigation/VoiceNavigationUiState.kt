/*
 * Holds the voice navigation screen state: map endpoints, route summary text, loading-dialog and
 * bottom-sheet flags, a route error message, a selected position and an optional native ad view.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mapbox.geojson.Point

/**
 * Defaults describe the state before any route loads: no points, empty strings, driving mode,
 * hidden dialog and sheet, position zero.
 */
data class VoiceNavigationUiState(
    //=========Map Visibility variables
    val currentPoint: Point? = null,
    val destinationPoint: Point? = null,

    //=========Route Finding variables
    val geometry: String = "",
    val totalDuration: String = "",
    val arrivedTime: String = "",
    val totalDistance: String = "",
    val drivingType: String = "driving",
    val routeLoadingDialog: Boolean = false,
    val navigationBottomSheet: Boolean = false,
    val routeErrorMessage: String = "",
    val selectedPosition: Int = 0,

    //=========Ads variables
    val nativeAdView: SmallNativeAdView? = null,
)
