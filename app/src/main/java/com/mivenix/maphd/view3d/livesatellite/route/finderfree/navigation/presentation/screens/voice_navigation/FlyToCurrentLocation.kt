/*
 * Animates the camera to the current point from the UI state, at the shared zoom level, using a
 * fly-to transition.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.State
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

fun centerOnCurrentLocation(
    mapViewportState: MapViewportState,
    uiState: VoiceNavigationUiState
) {
    // The options are built fresh on each call, so they reflect the current point at call time.
    val options = CameraOptions.Builder()
        .center(uiState.currentPoint)
        .zoom(Constant.MAP_ZOOM_LEVEL)
        .build()
    mapViewportState.flyTo(options)
}
