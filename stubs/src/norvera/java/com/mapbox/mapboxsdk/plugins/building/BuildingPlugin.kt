// Stand-in for the Mapbox building plugin (com.mapbox.mapboxsdk.plugins.building): keeps the 3D
// buildings' visibility, opacity and minimum zoom, and names them in the style the map shows.
package com.mapbox.mapboxsdk.plugins.building

import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

class BuildingPlugin(private val mapView: MapView, private val mapboxMap: MapboxMap, private val style: Style) {
    var visible = false
        private set
    var opacity = 0.6f
        private set
    var minZoomLevel = 15f
        private set

    fun setVisibility(visibility: Boolean) {
        visible = visibility
        mapboxMap.buildings = if (visibility) this else null
    }

    fun setOpacity(opacity: Float) {
        this.opacity = opacity
        mapView.invalidate()
    }

    fun setMinZoomLevel(minZoomLevel: Float) {
        this.minZoomLevel = minZoomLevel
        mapView.invalidate()
    }
}
