// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.gestures): the gestures plugin of a
// MapView (`mapView.gestures`). A drag on the map area (see the MapboxMap composable) tells the
// move listeners, then pans the camera unless a listener's onMove returns true.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

/** Told the point of a tap on the map; true means the tap was handled. */
fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    /** True when the listener handled the move itself, so the map does not pan. */
    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor(private val mapView: MapView) {
    private val moveListeners = mutableListOf<OnMoveListener>()
    private val detector = MoveGestureDetector(mapView.context)

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    internal fun moveBegin() {
        moveListeners.toList().forEach { it.onMoveBegin(detector) }
    }

    internal fun move(dx: Float, dy: Float) {
        detector.lastDistanceX = dx
        detector.lastDistanceY = dy
        val handled = moveListeners.toList().map { it.onMove(detector) }.any { it }
        if (!handled) mapView.mapboxMap.dragBy(dx.toDouble(), dy.toDouble())
    }

    internal fun moveEnd() {
        moveListeners.toList().forEach { it.onMoveEnd(detector) }
    }
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPlugin
