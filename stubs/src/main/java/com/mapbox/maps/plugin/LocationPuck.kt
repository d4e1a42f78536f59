// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.LocationPuck2D / PuckBearing): how the
// user's position is drawn (a top image, and a bearing image that turns with the bearing), and
// which bearing turns it.
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

sealed class LocationPuck

data class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
) : LocationPuck()

enum class PuckBearing {
    /** The puck turns with the device's compass heading. */
    HEADING,
}
