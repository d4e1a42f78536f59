/*
 * Callable with no arguments that animates the map camera to the UI state's current point, using
 * the fixed zoom level from Constant.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.State
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class FlyToCurrentPoint(
    private val mapViewportState: MapViewportState,
    private val uiState: State<RouteNavigationUiState>
) : () -> Unit {

    override fun invoke() {
        // uiState.value is read on each call, so the camera targets the point current when
        // invoked, not when this object was built.
        val cameraPosition = CameraOptions.Builder()
            .center(uiState.value.currentPoint)
            .zoom(Constant.MAP_ZOOM_LEVEL)
            .build()

        mapViewportState.flyTo(cameraPosition)
    }
}
