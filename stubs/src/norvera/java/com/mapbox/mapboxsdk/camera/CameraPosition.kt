// Stand-in for the Mapbox Maps SDK v9 camera (com.mapbox.mapboxsdk.camera): a camera position, its
// builder, and the camera updates the map applies (to a position, or to fit bounds).
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class CameraPosition(
    @JvmField val target: LatLng?,
    @JvmField val zoom: Double,
    @JvmField val tilt: Double,
    @JvmField val bearing: Double,
) {
    class Builder {
        private var target: LatLng? = null
        private var zoom = 0.0
        private var tilt = 0.0
        private var bearing = 0.0

        fun target(target: LatLng?): Builder = apply { this.target = target }
        fun zoom(zoom: Double): Builder = apply { this.zoom = zoom }
        fun tilt(tilt: Double): Builder = apply { this.tilt = tilt }
        fun bearing(bearing: Double): Builder = apply { this.bearing = bearing }
        fun build(): CameraPosition = CameraPosition(target, zoom, tilt, bearing)
    }
}

/** What the camera moves to, worked out against the map's current camera and size. */
fun interface CameraUpdate {
    fun getCameraPosition(current: CameraPosition, widthPx: Int, heightPx: Int): CameraPosition
}

object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdate { _, _, _ -> position }

    /** The bounds' centre, at the highest zoom at which the bounds fit inside the padded view. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate { current, w, h ->
        val width = max(1, w - 2 * padding).toDouble()
        val height = max(1, h - 2 * padding).toDouble()
        val lngSpan = max(1e-9, bounds.northEast.longitude - bounds.southWest.longitude)
        val latSpan = max(1e-9, bounds.northEast.latitude - bounds.southWest.latitude)
        // 512 px show 360 degrees at zoom 0
        val zoom = min(ln(width * 360 / (512 * lngSpan)), ln(height * 180 / (512 * latSpan))) / ln(2.0)
        CameraPosition(bounds.center, max(0.0, zoom), current.tilt, current.bearing)
    }
}
