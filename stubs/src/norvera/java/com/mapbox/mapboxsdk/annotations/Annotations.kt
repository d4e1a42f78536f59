// Stand-in for the Mapbox Maps SDK v9 annotations (com.mapbox.mapboxsdk.annotations): markers,
// polylines and polygons, with the options they are built from. Each belongs to the map that
// added it and takes itself off that map on remove().
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap

abstract class Annotation {
    internal var map: MapboxMap? = null

    fun remove() {
        map?.removeAnnotation(this)
        map = null
    }
}

class Marker internal constructor(val position: LatLng?) : Annotation()

class MarkerOptions {
    private var position: LatLng? = null

    fun position(position: LatLng): MarkerOptions = apply { this.position = position }
    fun getMarker(): Marker = Marker(position)
}

class Polyline internal constructor(val points: List<LatLng>, val color: Int, val width: Float) : Annotation()

class PolylineOptions {
    private val points = ArrayList<LatLng>()
    private var color = 0xFF000000.toInt()
    private var width = 1f

    fun add(vararg latLngs: LatLng): PolylineOptions = apply { points.addAll(latLngs) }
    fun color(color: Int): PolylineOptions = apply { this.color = color }
    fun width(width: Float): PolylineOptions = apply { this.width = width }
    fun getPolyline(): Polyline = Polyline(ArrayList(points), color, width)
}

class Polygon internal constructor(val points: List<LatLng>, val fillColor: Int) : Annotation()

class PolygonOptions {
    private val points = ArrayList<LatLng>()
    private var fillColor = 0xFF000000.toInt()

    fun add(latLng: LatLng): PolygonOptions = apply { points.add(latLng) }
    fun fillColor(color: Int): PolygonOptions = apply { fillColor = color }
    fun getPolygon(): Polygon = Polygon(ArrayList(points), fillColor)
}
