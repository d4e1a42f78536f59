/*
 * Prepares the map for the current-location screen. It registers the marker image chosen by
 * markerResourceId and turns on the user location puck with heading-based bearing. Both steps use
 * the Mapbox compose scope, so Content must be called from inside a map composable.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.painterResource

import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location

class MapMarkerContent(

    private val markerResourceId: MutableIntState

) {

    @Composable
    fun MapboxMapScope.Content() {
        // Keyed by the resource id, so changing markerResourceId registers the image of the new
        // drawable. Reading intValue here also makes this block recompose when the id changes.
        rememberIconImage(
            key = markerResourceId.intValue,
            painter = painterResource(markerResourceId.intValue)
        )

        // Runs against the underlying MapView. These settings turn the 2D puck toward the device
        // heading rather than toward the direction of travel.
        MapEffect { mapView ->
            mapView.getMapboxMap()
            // Customize how the user location puck is displayed
            mapView.location.apply {
                enabled = true
                puckBearingEnabled = true
                puckBearing = PuckBearing.HEADING
                locationPuck = createDefault2DPuck(withBearing = true)
            }
        }
    }
}
