// Stand-in for the Mapbox Maps SDK v9 geometry (com.mapbox.mapboxsdk.geometry): a point and the
// bounds around a set of points.
package com.mapbox.mapboxsdk.geometry

/**
 * Unlike the SDK's LatLng, which throws on a NaN or out-of-range latitude, this stub accepts any
 * value.
 */
data class LatLng(val latitude: Double = 0.0, val longitude: Double = 0.0) {
    constructor(other: LatLng) : this(other.latitude, other.longitude)
}

class LatLngBounds(val southWest: LatLng, val northEast: LatLng) {
    val center: LatLng
        get() = LatLng((southWest.latitude + northEast.latitude) / 2, (southWest.longitude + northEast.longitude) / 2)

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(latLng: LatLng): Builder {
            points.add(latLng)
            return this
        }

        fun build(): LatLngBounds {
            if (points.size < 2) throw IllegalStateException("Cannot create a LatLngBounds from ${points.size} items")
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }),
            )
        }
    }
}
