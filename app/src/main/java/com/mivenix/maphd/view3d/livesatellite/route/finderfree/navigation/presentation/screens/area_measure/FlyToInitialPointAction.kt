/*
 * Action that flies the map camera to the initial point in the UI state, at the shared map zoom
 * level.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.runtime.State
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

internal class FlyToInitialPointAction(
    private val mapViewportState: MapViewportState,
    private val uiState: State<AreaMeasureUiState>
) : Function0<Unit> {
    override fun invoke() {
        // uiState.value is read when the action runs, not when it is built, so the camera goes to
        // the current initial point.
        mapViewportState.flyTo(
            CameraOptions.Builder()
                .center(uiState.value.initialPoint)
                .zoom(Constant.MAP_ZOOM_LEVEL)
                .build()
        )
    }
}
