// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.EdgeInsets): the camera padding, in pixels,
// from the top, left, bottom and right edges of the map.
package com.mapbox.maps

data class EdgeInsets(
    val top: Double,
    val left: Double,
    val bottom: Double,
    val right: Double,
)
