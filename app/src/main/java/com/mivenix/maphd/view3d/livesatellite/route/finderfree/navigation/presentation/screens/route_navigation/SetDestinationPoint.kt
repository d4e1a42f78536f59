/*
 * Saves a new destination, given as (latitude, longitude), in the UI state, the field and the
 * repository, then starts navigation.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.update

internal suspend fun RouteNavigationViewModel.setDestinationPoint(point: Pair<Double, Double>, destinationName: String){
    val destinationPoint = Point.fromLngLat(point.second, point.first)
    _uiState.update {
        it.copy(destinationPoint = destinationPoint)
    }
    this.destinationPoint = destinationPoint

    navigationRepository.setDestinationPoint(destinationPoint)
    initNavigation()
    // The city is looked up last, so destinationCity still holds its previous value while
    // initNavigation runs.
    destinationCity = searchRepository.getCityFromDb(destinationName)
}
