/*
 * When invoked, flies the map camera to the place point held in the UI state, at the fixed zoom
 * Constant.MAP_ZOOM_LEVEL.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.runtime.State
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

private class NearbyCameraFlyAction(
    private val mapViewportState: MapViewportState,
    private val uiState: State<NearbyNavigationUiState>
) : () -> Unit {
    override fun invoke() {
        // The UI state is read on each call, not when the object is built, so every flight targets
        // the latest placePoint.
        mapViewportState.flyTo(
            CameraOptions.Builder()
                .center(uiState.value.placePoint)
                .zoom(Constant.MAP_ZOOM_LEVEL)
                .build()
        )
    }
}
