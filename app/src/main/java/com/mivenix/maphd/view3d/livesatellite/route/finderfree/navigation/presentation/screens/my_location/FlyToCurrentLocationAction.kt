/*
 * Animates the map camera to the current point at a fixed zoom when invoked, so it can be passed
 * wherever a no-argument callback is expected.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

class FlyToCurrentLocationAction(

    private val mapViewportState: MapViewportState,

    private val uiState: State<CurrentLocationUiState>

) : () -> Unit {

    override fun invoke() {
        // The center comes from uiState.value at invoke time, not at construction. The builder
        // sets only center and zoom, so bearing and pitch are not part of these options.
        mapViewportState.flyTo(
            cameraOptions = CameraOptions.Builder()
                .center(uiState.value.currentPoint)
                .zoom(Constant.MAP_ZOOM_LEVEL)
                .build()
        )
    }
}
