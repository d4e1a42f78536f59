/*
 * Decodes the route geometry into the shared route line state, then switches the camera to follow
 * the user's location puck.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

internal fun drawRouteLine(
    mapViewportState: MapViewportState,
    uiState: LiveNavigationUiState,
    routeLine: MutableState<LineString?>
) {
    // Precision 6 decodes geometry encoded with six decimal places.
    routeLine.value = LineString.fromPolyline(uiState.geometry, 6)
    mapViewportState.transitionToFollowPuckState()
}
