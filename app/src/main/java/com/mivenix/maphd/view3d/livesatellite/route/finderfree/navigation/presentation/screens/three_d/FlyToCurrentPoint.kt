/*
 * A reusable action that moves the map camera to the point state's value at zoom 17. It reads the
 * state when invoked, not when constructed.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.runtime.State
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class FlyToCurrentPoint(
    private val mapViewportState: MapViewportState,
    private val point: State<Point>
) : () -> Unit {
    override fun invoke() {
        mapViewportState.flyTo(
            CameraOptions.Builder()
                .center(point.value)
                .zoom(17.0)
                .build()
        )
    }
}
