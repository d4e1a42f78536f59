/*
 * Holds the state for the my-location screen: the current map point, a readable location text,
 * latitude and longitude strings, and an optional small native ad view.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mapbox.geojson.Point

/**
 * Every field has a null or empty default, so CurrentLocationUiState() is a valid starting state.
 */
data class CurrentLocationUiState(
    val currentPoint: Point? = null,
    val currentLocation: String = "",
    val lat: String = "",
    val lng: String = "",

    val nativeAdView: SmallNativeAdView? = null
)
