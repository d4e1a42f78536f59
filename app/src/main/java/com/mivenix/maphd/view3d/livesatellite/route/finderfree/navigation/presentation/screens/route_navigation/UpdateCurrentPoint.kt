/*
 * Writes the new current position into both the UI state and the currentPoint field, so the two
 * stay equal.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.update

internal suspend fun RouteNavigationViewModel.updateCurrentPoint(point: Point){
    _uiState.update {
        it.copy(currentPoint = point)
    }
    currentPoint = point
}
