// Stand-in for the Mapbox building plugin (com.mapbox.mapboxsdk.plugins.building): keeps the 3D
// buildings' visibility, opacity and minimum zoom, and has the map view redraw when one changes.
package com.mapbox.mapboxsdk.plugins.building

import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style

class BuildingPlugin(private val mapView: MapView, mapboxMap: MapboxMap, style: Style) {
    var visible = false
        private set
    private var opacity = 0.6f
    private var minZoomLevel = 15f

    fun setVisibility(visibility: Boolean) {
        visible = visibility
        mapView.invalidate()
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
