package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.style.GenericStyle
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location

/**
 * Satellite imagery with street labels, from a Mapbox-hosted style.
 */
private val lambda1: @Composable () -> Unit = { GenericStyle("mapbox://styles/mapbox/satellite-streets-v12") }

private val lambda2: @Composable MapboxMapScope.() -> Unit = {

    MapEffect { mapView ->
        mapView.mapboxMap
        // HEADING turns the puck by compass heading; createDefault2DPuck(true) adds the bearing
        // image that the rotation needs.
        mapView.location.apply {
            enabled = true
            puckBearingEnabled = true
            puckBearing = PuckBearing.HEADING
            locationPuck = createDefault2DPuck(true)
        }
    }

}
