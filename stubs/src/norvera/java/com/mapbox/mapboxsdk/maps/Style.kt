// Stand-in for the Mapbox Maps SDK v9 style (com.mapbox.mapboxsdk.maps.Style): the style URI a map
// shows (no tiles are loaded; the map area is drawn plainly).
package com.mapbox.mapboxsdk.maps

class Style internal constructor(val uri: String) {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11"
        const val TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2"
        const val TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2"
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
