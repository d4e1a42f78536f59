// Stand-in for the Mapbox Maps SDK v9 map (com.mapbox.mapboxsdk.maps.MapboxMap): keeps the style,
// camera, annotations, listeners and location component the program sets, answers what it reads,
// and has its MapView redraw. Styles load at once (on the main thread, after the call returns);
// camera animations end at once at their target.
package com.mapbox.mapboxsdk.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.mapboxsdk.annotations.Annotation
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent

/**
 * Each change to the camera, the annotation list or a newly loaded style has the MapView
 * invalidate, so the view redraws from the state kept here; click listeners are only stored in
 * internal lists, and nothing in this class calls them.
 */
class MapboxMap internal constructor(private val view: MapView) {
    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng): Boolean
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val handler = Handler(Looper.getMainLooper())
    private var style: Style? = null
    private val styleWaiters = ArrayList<Style.OnStyleLoaded>()
    internal val annotations = ArrayList<Annotation>()
    internal val mapClickListeners = ArrayList<OnMapClickListener>()
    internal var markerClickListener: OnMarkerClickListener? = null

    val uiSettings = UiSettings()
    val locationComponent = LocationComponent { view.invalidate() }
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 1.0, 0.0, 0.0)
        set(value) { field = value; view.invalidate() }

    val markers: List<Marker> get() = annotations.filterIsInstance<Marker>()
    val polylines: List<Polyline> get() = annotations.filterIsInstance<Polyline>()
    val polygons: List<Polygon> get() = annotations.filterIsInstance<Polygon>()

    /** The style whose load has finished, or null while one is loading. */
    fun getStyle(): Style? = style

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else styleWaiters.add(onStyleLoaded)
    }

    fun setStyle(uri: String) = setStyle(uri, null)

    fun setStyle(uri: String, onStyleLoaded: Style.OnStyleLoaded?) {
        style = null
        onStyleLoaded?.let { styleWaiters.add(it) }
        handler.post {
            val loaded = Style(uri)
            style = loaded
            view.invalidate()
            val waiting = ArrayList(styleWaiters)
            styleWaiters.clear()
            waiting.forEach { it.onStyleLoaded(loaded) }
        }
    }

    fun animateCamera(update: CameraUpdate) = animateCamera(update, 300)

    /**
     * durationMs is ignored, and the camera takes the update's result at once, computed from the
     * current position and the view's size, where the SDK animates over that many milliseconds.
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int) {
        cameraPosition = update.getCameraPosition(cameraPosition, view.width, view.height)
    }

    fun moveCamera(update: CameraUpdate) = animateCamera(update, 0)

    fun addMarker(options: MarkerOptions): Marker = add(options.getMarker())
    fun addPolyline(options: PolylineOptions): Polyline = add(options.getPolyline())
    fun addPolygon(options: PolygonOptions): Polygon = add(options.getPolygon())

    private fun <T : Annotation> add(annotation: T): T {
        annotation.map = this
        annotations.add(annotation)
        view.invalidate()
        return annotation
    }

    internal fun removeAnnotation(annotation: Annotation) {
        annotations.remove(annotation)
        view.invalidate()
    }

    /** Takes every marker, polyline and polygon off the map. */
    fun clear() {
        annotations.toList().forEach { it.remove() }
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        mapClickListeners.add(listener)
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }
}
