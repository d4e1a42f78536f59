/*
 * Turns on the Mapbox location component of the given map view, so the user's position is drawn.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.location

suspend fun enableLocationComponent(it: MapView) {
    it.mapboxMap
    it.location.enabled = true
}
