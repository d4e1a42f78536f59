// Stand-in for Mapbox Navigation UI 0.x's NavigationMapRoute (not served): draws a route's line on
// the map as a polyline, and takes it off again.
package com.mapbox.services.android.navigation.ui.v5.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap

class NavigationMapRoute(
    private val navigation: Any?,
    private val mapView: MapView,
    private val mapboxMap: MapboxMap,
) {
    private var line: Polyline? = null

    fun addRoute(route: DirectionsRoute?) {
        removeRoute()
        val geometry = route?.geometry() ?: return
        val points = LineString.fromPolyline(geometry, 6).coordinates().map { LatLng(it.latitude(), it.longitude()) }
        line = mapboxMap.addPolyline(PolylineOptions().add(*points.toTypedArray()).width(5f).color(0xFF3B82F6.toInt()))
    }

    fun removeRoute() {
        line?.remove()
        line = null
    }
}
