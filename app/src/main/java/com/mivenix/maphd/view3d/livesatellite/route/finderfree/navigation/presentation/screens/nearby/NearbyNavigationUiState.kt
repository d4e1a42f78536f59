/*
 * Immutable snapshot of one nearby place for display: map point, name, address, coordinate text
 * and postal code, empty by default.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import com.mapbox.geojson.Point

data class NearbyNavigationUiState(
    val placePoint: Point? = null,
    val placeName:String = "",
    val placeLocation:String = "",
    val lat:String = "",
    val lng:String = "",
    val postal:String = ""
)
