// Stand-in for the Mapbox Maps SDK v9 location modes (com.mapbox.mapboxsdk.location.modes): the
// mode values the location component keeps.
package com.mapbox.mapboxsdk.location.modes

object CameraMode {
    const val TRACKING = 24
}

object RenderMode {
    const val COMPASS = 4
}
