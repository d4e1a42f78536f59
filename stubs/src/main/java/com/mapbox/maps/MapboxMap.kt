// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.MapboxMap): the map of one MapView. It keeps
// the camera (center, zoom, bearing, pitch, padding) and the loaded style, and converts between
// screen pixels and coordinates with the Web Mercator projection, so taps and drags on the plain
// map area move the camera and give the point under the finger. No tiles are drawn.
package com.mapbox.maps

import android.graphics.Color
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.tan

class MapboxMap internal constructor(internal val mapView: MapView) {

    private var camera by mutableStateOf(CameraState.DEFAULT)
    private var loadedStyle by mutableStateOf<Style?>(null)
    private val styleWaiters = mutableListOf<Style.OnStyleLoaded>()
    internal val zoomListeners = mutableListOf<(Double) -> Unit>()

    /** Size of the map area in pixels and the pixels per dp, set by the view that shows it. */
    internal var width by mutableStateOf(0)
    internal var height by mutableStateOf(0)
    internal var density = mapView.resources.displayMetrics.density.takeIf { it > 0f } ?: 1f

    val cameraState: CameraState
        get() = camera

    /** The URI of the loaded style, or null before a style is loaded. */
    internal val styleUri: String?
        get() = loadedStyle?.styleURI

    fun setCamera(cameraOptions: CameraOptions) {
        val old = camera
        camera = old.with(cameraOptions)
        if (camera.zoom != old.zoom) zoomListeners.toList().forEach { it(camera.zoom) }
    }

    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        if (loadedStyle?.styleURI != style) {
            loadedStyle = Style(style)
            mapView.setBackgroundColor(styleColor(style))
        }
        val loaded = loadedStyle!!
        onStyleLoaded?.onStyleLoaded(loaded)
        val waiting = styleWaiters.toList()
        styleWaiters.clear()
        waiting.forEach { it.onStyleLoaded(loaded) }
    }

    /** Calls [onStyleLoaded] with the style now if one is loaded, else once it is. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val style = loadedStyle
        if (style != null) onStyleLoaded.onStyleLoaded(style) else styleWaiters.add(onStyleLoaded)
    }

    /** The loaded style, or null before one is loaded. */
    fun getStyle(): Style? = loadedStyle

    private fun worldSize(zoom: Double) = 512.0 * density * 2.0.pow(zoom)

    /** Pixel position of [point] on the map area, from its top-left corner. */
    internal fun pixelForCoordinate(point: Point): Pair<Double, Double> {
        val cam = camera
        val world = worldSize(cam.zoom)
        val dx = (mercatorX(point.longitude()) - mercatorX(cam.center.longitude())) * world
        val dy = (mercatorY(point.latitude()) - mercatorY(cam.center.latitude())) * world
        val r = Math.toRadians(-cam.bearing)
        return Pair(width / 2.0 + dx * cos(r) - dy * sin(r), height / 2.0 + dx * sin(r) + dy * cos(r))
    }

    /** The point shown at pixel ([x], [y]) of the map area. */
    internal fun coordinateForPixel(x: Double, y: Double): Point {
        val cam = camera
        val world = worldSize(cam.zoom)
        val px = x - width / 2.0
        val py = y - height / 2.0
        val r = Math.toRadians(cam.bearing)
        val dx = (px * cos(r) - py * sin(r)) / world
        val dy = (px * sin(r) + py * cos(r)) / world
        return Point.fromLngLat(
            lngFromMercator(mercatorX(cam.center.longitude()) + dx),
            latFromMercator(mercatorY(cam.center.latitude()) + dy),
        )
    }

    /** Moves the camera so the map content follows a finger drag of ([dx], [dy]) pixels. */
    internal fun dragBy(dx: Double, dy: Double) {
        setCamera(CameraOptions.Builder().center(coordinateForPixel(width / 2.0 - dx, height / 2.0 - dy)).build())
    }

    /**
     * The camera that shows all of [coordinates] inside the map area less [padding]; one point
     * is shown at street level.
     */
    internal fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        if (coordinates.isEmpty()) return CameraOptions.Builder().build()
        val xs = coordinates.map { mercatorX(it.longitude()) }
        val ys = coordinates.map { mercatorY(it.latitude()) }
        val center = Point.fromLngLat(
            lngFromMercator((xs.min() + xs.max()) / 2), latFromMercator((ys.min() + ys.max()) / 2),
        )
        val w = (if (width > 0) width else 512) - padding.left - padding.right
        val h = (if (height > 0) height else 512) - padding.top - padding.bottom
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val zoomX = if (spanX > 0) log2(w / (spanX * 512.0 * density)) else MAX_FIT_ZOOM
        val zoomY = if (spanY > 0) log2(h / (spanY * 512.0 * density)) else MAX_FIT_ZOOM
        return CameraOptions.Builder()
            .center(center)
            .zoom(minOf(zoomX, zoomY, MAX_FIT_ZOOM).coerceAtLeast(0.0))
            .bearing(0.0)
            .pitch(0.0)
            .build()
    }

    private fun log2(v: Double) = if (v > 0) ln(v) / ln(2.0) else 0.0

    private fun mercatorX(lng: Double) = (lng + 180.0) / 360.0
    private fun mercatorY(lat: Double): Double {
        val phi = Math.toRadians(lat.coerceIn(-85.05112878, 85.05112878))
        return (1.0 - ln(tan(phi) + 1.0 / cos(phi)) / PI) / 2.0
    }
    private fun lngFromMercator(x: Double) = x * 360.0 - 180.0
    private fun latFromMercator(y: Double) = Math.toDegrees(2.0 * atan(exp(PI * (1.0 - 2.0 * y))) - PI / 2.0)

    private companion object {
        const val MAX_FIT_ZOOM = 16.0
    }
}

/** The plain colour the map area is drawn in for a style: dark for satellite and night styles. */
internal fun styleColor(styleUri: String?): Int = when {
    styleUri == null -> Color.rgb(0xE0, 0xE0, 0xE0)
    "satellite" in styleUri -> Color.rgb(0x3B, 0x4A, 0x35)
    "dark" in styleUri || "night" in styleUri -> Color.rgb(0x24, 0x28, 0x33)
    "outdoors" in styleUri -> Color.rgb(0xE4, 0xEC, 0xD6)
    "traffic" in styleUri -> Color.rgb(0xF1, 0xEF, 0xEA)
    else -> Color.rgb(0xEF, 0xE9, 0xE1)
}
