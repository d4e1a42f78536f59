// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.CameraOptions / CameraState): a camera
// change where each field left null keeps the map's current value, and the full camera of a map.
package com.mapbox.maps

import com.mapbox.geojson.Point

class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }
        fun padding(padding: EdgeInsets?): Builder = apply { this.padding = padding }
        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun build(): CameraOptions = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

/** The whole camera of a map: what the map shows now. */
data class CameraState(
    val center: Point,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
) {
    /** This camera with the fields that [options] sets replaced. */
    internal fun with(options: CameraOptions) = CameraState(
        center = options.center ?: center,
        padding = options.padding ?: padding,
        zoom = (options.zoom ?: zoom).coerceIn(0.0, 22.0),
        bearing = options.bearing ?: bearing,
        pitch = (options.pitch ?: pitch).coerceIn(0.0, 85.0),
    )

    internal companion object {
        val DEFAULT = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
    }
}
