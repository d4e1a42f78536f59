/*
 * Suspend map effect that switches on the MapView's location component so the user's position is
 * drawn on the map.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.coroutines.CoroutineScope

class LocationEnablingEffect : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        mapView.mapboxMap

        // Puck look and position listeners are set up separately, in ProgressLocationEffect
        // through LocationPuckSettings.
        mapView.location.enabled = true
    }

}
