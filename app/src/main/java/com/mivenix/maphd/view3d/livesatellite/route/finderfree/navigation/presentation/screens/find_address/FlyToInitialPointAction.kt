/*
 * Acts as a callback that animates the map camera to the UI state's initial point at the fixed map
 * zoom level, then asks the view model to initialise its data again.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.runtime.State
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

internal class FlyToInitialPointAction(
    private val mapViewportState: MapViewportState,
    private val viewModel: FindAddressViewModel,
    private val uiState: State<FindAddressUiState>
) : () -> Unit {
    override fun invoke() {
        // initialPoint is read when the action is invoked, so the flight targets the current
        // value.
        val cameraOptions = CameraOptions.Builder()
            .center(uiState.value.initialPoint)
            .zoom(Constant.MAP_ZOOM_LEVEL)
            .build()

        mapViewportState.flyTo(cameraOptions)

        // Nothing here waits for the camera flight, so initData runs as soon as the flight has
        // been requested.
        viewModel.initData()
    }
}
