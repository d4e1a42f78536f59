// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.Style / MapboxStyleManager): a loaded style,
// known by its URI, that keeps the layers and the lights the app adds to it. Nothing is fetched
// from Mapbox; the map area is drawn in a plain colour chosen from the style (see MapboxMap).
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer

open class MapboxStyleManager internal constructor() {
    internal val layers = mutableListOf<Layer>()
    internal val lights = mutableListOf<Any>()
}

class Style internal constructor(val styleURI: String) : MapboxStyleManager() {

    /** Called with the style once it is loaded. */
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    companion object {
        const val STANDARD = "mapbox://styles/mapbox/standard"
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12"
        const val SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v12"
        const val TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2"
        const val TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2"
    }
}
