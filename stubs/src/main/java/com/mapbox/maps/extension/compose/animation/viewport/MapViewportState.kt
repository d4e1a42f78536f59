// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.animation
// .viewport.MapViewportState): the camera of a MapboxMap composable. It keeps the camera the app
// sets (readable back through cameraState) and, while a map shows it, moves that map's camera.
// Camera moves end at once (no frames are animated). The overview state fits the camera to a
// geometry; the follow-puck state keeps the camera on the location puck until the next move.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.turf.TurfMeta

class MapViewportState(initialCameraState: CameraState? = null) {

    private var storedCamera by mutableStateOf(initialCameraState ?: CameraState.DEFAULT)
    private var map: MapboxMap? = null
    private var followPuck = false
    private val puckListener = OnIndicatorPositionChangedListener { point ->
        if (followPuck) map?.setCamera(CameraOptions.Builder().center(point).build())
    }

    /** The camera now: the shown map's camera, or the one kept while no map shows this state. */
    val cameraState: CameraState?
        get() = map?.cameraState ?: storedCamera

    fun setCameraOptions(cameraOptions: CameraOptions) {
        followPuck = false
        move(cameraOptions)
    }

    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) =
        setCameraOptions(CameraOptions.Builder().apply(block).build())

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
        setCameraOptions(cameraOptions)

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
        setCameraOptions(cameraOptions)

    /** Fits the camera to the options' geometry, keeping their padding free. */
    fun transitionToOverviewState(overviewViewportStateOptions: OverviewViewportStateOptions) {
        val points: List<Point> = TurfMeta.coordAll(
            com.mapbox.geojson.Feature.fromGeometry(overviewViewportStateOptions.geometry), false,
        )
        val padding: EdgeInsets = overviewViewportStateOptions.padding
        val target = map
        val options = target?.cameraForCoordinates(points, padding)
            ?: CameraOptions.Builder().center(points.firstOrNull()).build()
        setCameraOptions(options)
    }

    /** Keeps the camera centred on the location puck until the camera is moved otherwise. */
    fun transitionToFollowPuckState() {
        followPuck = true
        map?.mapView?.location?.let { location ->
            location.lastPosition?.let {
                move(CameraOptions.Builder().center(it).zoom(FOLLOW_PUCK_ZOOM).build())
            }
        }
    }

    private fun move(options: CameraOptions) {
        storedCamera = storedCamera.with(options)
        map?.setCamera(options)
    }

    /** Called by the MapboxMap composable when it starts showing this state. */
    internal fun attach(mapboxMap: MapboxMap) {
        map = mapboxMap
        mapboxMap.setCamera(
            CameraOptions.Builder().center(storedCamera.center).padding(storedCamera.padding)
                .zoom(storedCamera.zoom).bearing(storedCamera.bearing).pitch(storedCamera.pitch).build(),
        )
        mapboxMap.mapView.location.addOnIndicatorPositionChangedListener(puckListener)
    }

    /** Called by the MapboxMap composable when it stops showing this state. */
    internal fun detach(mapboxMap: MapboxMap) {
        if (map !== mapboxMap) return
        storedCamera = mapboxMap.cameraState
        mapboxMap.mapView.location.removeOnIndicatorPositionChangedListener(puckListener)
        map = null
    }

    internal companion object {
        const val FOLLOW_PUCK_ZOOM = 16.35

        /** Saves the camera as [lng, lat, zoom, bearing, pitch]. */
        val Saver: Saver<MapViewportState, List<Double>> = Saver(
            save = {
                val c = it.cameraState ?: CameraState.DEFAULT
                listOf(c.center.longitude(), c.center.latitude(), c.zoom, c.bearing, c.pitch)
            },
            restore = {
                MapViewportState(
                    CameraState(Point.fromLngLat(it[0], it[1]), CameraState.DEFAULT.padding, it[2], it[3], it[4]),
                )
            },
        )
    }
}

/** A MapViewportState kept across recompositions and saved state; [init] runs once. */
@Composable
fun rememberMapViewportState(
    key: String? = null,
    init: MapViewportState.() -> Unit = {},
): MapViewportState = rememberSaveable(key = key, saver = MapViewportState.Saver) {
    MapViewportState().apply(init)
}
