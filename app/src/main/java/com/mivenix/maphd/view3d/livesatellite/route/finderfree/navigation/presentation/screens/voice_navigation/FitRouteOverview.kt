/*
 * Decodes the route geometry from the UI state into a line and stores it in shared state for the
 * route layer. It then moves the camera to an overview that fits that line with 50-pixel margins
 * on every side.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mapbox.geojson.LineString
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions

suspend fun drawRouteLine(
    uiState: VoiceNavigationUiState,
    routeLine: MutableState<LineString?>,
    mapViewportState: MapViewportState
) {
    // Precision 6 means each decoded coordinate is the stored integer divided by 1e6, so 37774929
    // becomes 37.774929.
    routeLine.value = LineString.fromPolyline(uiState.geometry, 6)

    // The line is read back from the state, so the camera fits exactly the geometry the route
    // layer draws.
    routeLine.value?.let {
        mapViewportState.transitionToOverviewState(
            overviewViewportStateOptions = OverviewViewportStateOptions.Builder()
                .geometry(it)
                .padding(EdgeInsets(50.0, 50.0, 50.0, 50.0))
                .build()
        )
    }
}
