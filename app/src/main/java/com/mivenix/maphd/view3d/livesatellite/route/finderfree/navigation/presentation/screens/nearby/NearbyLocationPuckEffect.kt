/*
 * Turns on the map's location component and shows a default 2D puck that has a bearing arrow.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location

internal suspend fun applyLocationPuck(view: MapView) {
    @Suppress("UnusedExpression")
    view.mapboxMap
    view.location.enabled = true
    view.location.puckBearingEnabled = true
    // HEADING makes the puck rotate with the device's heading, not with its direction of travel.
    view.location.puckBearing = PuckBearing.HEADING

    view.location.locationPuck = createDefault2DPuck(withBearing = true)
}
