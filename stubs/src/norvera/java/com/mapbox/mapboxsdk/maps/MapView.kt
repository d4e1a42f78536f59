// Stand-in for the Mapbox Maps SDK v9 MapView (com.mapbox.mapboxsdk.maps.MapView; its native
// renderer cannot load here, and a renderer is not rebuilt): a plain map area. It hands its
// MapboxMap to getMapAsync callers once created, draws the camera's place, the annotations (in
// Web Mercator around the camera target) and the location dot, and turns a tap into a map click
// or a marker click at the tapped coordinates.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    private val handler = Handler(Looper.getMainLooper())
    private var map: MapboxMap? = null
    private val waiting = ArrayList<OnMapReadyCallback>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        val created = MapboxMap(this)
        map = created
        handler.post {
            val callbacks = ArrayList(waiting)
            waiting.clear()
            callbacks.forEach { it.onMapReady(created) }
        }
    }

    /** The map reaches the callback on the main thread once onCreate has run. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val created = map
        if (created != null) handler.post { callback.onMapReady(created) } else waiting.add(callback)
    }

    /**
     * These lifecycle calls do nothing in this stub, whereas the SDK's MapView starts, resumes,
     * pauses and stops its map and renderer with them.
     */
    fun onStart() = Unit
    fun onResume() = Unit
    fun onPause() = Unit
    fun onStop() = Unit
    fun onLowMemory() = Unit
    fun onSaveInstanceState(outState: Bundle) = Unit

    /**
     * Only pending getMapAsync callbacks are dropped here, whereas the SDK's onDestroy also tears
     * down the map and its renderer.
     */
    fun onDestroy() {
        waiting.clear()
    }

    private fun worldSize(zoom: Double) = 512.0 * 2.0.pow(zoom)
    private fun mercX(lng: Double, zoom: Double) = (lng + 180) / 360 * worldSize(zoom)
    private fun mercY(lat: Double, zoom: Double) =
        (1 - ln(tan(PI / 4 + Math.toRadians(lat) / 2)) / PI) / 2 * worldSize(zoom)

    /** The screen point of a coordinate, for the current camera. */
    fun toScreen(latLng: LatLng): Pair<Float, Float> {
        val cam = map?.cameraPosition ?: return Pair(width / 2f, height / 2f)
        val t = cam.target ?: LatLng()
        val x = mercX(latLng.longitude, cam.zoom) - mercX(t.longitude, cam.zoom) + width / 2.0
        val y = mercY(latLng.latitude, cam.zoom) - mercY(t.latitude, cam.zoom) + height / 2.0
        return Pair(x.toFloat(), y.toFloat())
    }

    /** The coordinate under a screen point, for the current camera. */
    fun fromScreen(x: Float, y: Float): LatLng {
        val cam = map?.cameraPosition ?: return LatLng()
        val t = cam.target ?: LatLng()
        val size = worldSize(cam.zoom)
        val mx = mercX(t.longitude, cam.zoom) + x - width / 2.0
        val my = mercY(t.latitude, cam.zoom) + y - height / 2.0
        val lng = mx / size * 360 - 180
        val lat = Math.toDegrees(2 * atan(exp(PI * (1 - 2 * my / size))) - PI / 2)
        return LatLng(lat, lng)
    }

    /**
     * The SDK renders the style's tiles natively, but this stub only fills one colour picked from
     * the style URI and draws the annotations over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val m = map
        val uri = m?.getStyle()?.uri ?: ""
        canvas.drawColor(
            when {
                uri.contains("satellite") -> Color.rgb(46, 74, 52)
                uri.contains("dark") || uri.contains("night") -> Color.rgb(40, 44, 52)
                else -> Color.rgb(226, 232, 214)
            }
        )
        if (m == null) return
        m.polygons.forEach { polygon ->
            val path = Path()
            polygon.points.forEachIndexed { i, p ->
                val (x, y) = toScreen(p)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            path.close()
            paint.style = Paint.Style.FILL
            paint.color = polygon.fillColor
            canvas.drawPath(path, paint)
        }
        m.polylines.forEach { line ->
            paint.style = Paint.Style.STROKE
            paint.color = line.color
            paint.strokeWidth = line.width * resources.displayMetrics.density
            line.points.zipWithNext().forEach { (a, b) ->
                val (ax, ay) = toScreen(a)
                val (bx, by) = toScreen(b)
                canvas.drawLine(ax, ay, bx, by, paint)
            }
        }
        paint.style = Paint.Style.FILL
        m.markers.forEach { marker ->
            val (x, y) = toScreen(marker.position ?: return@forEach)
            paint.color = Color.rgb(200, 30, 30)
            canvas.drawCircle(x, y, 10 * resources.displayMetrics.density, paint)
        }
        if (m.locationComponent.isLocationComponentActivated && m.locationComponent.isLocationComponentEnabled) {
            m.locationComponent.lastKnownLocation?.let {
                val (x, y) = toScreen(LatLng(it.latitude, it.longitude))
                paint.color = Color.rgb(30, 100, 230)
                canvas.drawCircle(x, y, 8 * resources.displayMetrics.density, paint)
            }
        }
    }

    /**
     * Only a lifted finger is handled, as a tap. The SDK's MapView also pans, zooms, rotates and
     * tilts by gestures, which this stub consumes without effect.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val m = map ?: return false
        if (event.action == MotionEvent.ACTION_UP) {
            val hitRadius = 16 * resources.displayMetrics.density
            val marker = m.markers.firstOrNull { mk ->
                val (x, y) = toScreen(mk.position ?: return@firstOrNull false)
                hypot(x - event.x, y - event.y) <= hitRadius
            }
            if (marker != null && m.markerClickListener?.onMarkerClick(marker) == true) return true
            val point = fromScreen(event.x, event.y)
            m.mapClickListeners.toList().forEach { if (it.onMapClick(point)) return true }
        }
        return true
    }
}
