// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.animation): the camera plugin of a
// MapView (`mapView.camera`). flyTo moves the camera to its end at once (no frames are animated);
// zoom listeners hear every zoom change of the map.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

/** Told the new value each time the watched camera value changes. */
fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null
        fun duration(duration: Long): Builder = apply { this.duration = duration }
        fun build(): MapAnimationOptions = MapAnimationOptions(duration)
    }
}

class CameraAnimationsPlugin internal constructor(private val map: MapboxMap) {

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        map.setCamera(cameraOptions)
    }

    fun addCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        map.zoomListeners.add { listener.onChanged(it) }
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = cameraPlugin
