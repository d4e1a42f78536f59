/*
 * Screen state snapshot: the point the map centres and pins, if any, and an optional native ad
 * view.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mapbox.geojson.Point

data class SatelliteUiState(
    val currentPoint: Point? = null,
    val nativeAdView: SmallNativeAdView? = null
)
