/*
 * Sets up lighting, 3D buildings and a heading-aware location puck on a Mapbox map, and registers
 * the marker icon selected by a shared resource-id state. The map setup runs once inside
 * MapEffect. The icon registration follows recomposition, so a new `markerResourceId` value swaps
 * the image.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.style.light.generated.ambientLight
import com.mapbox.maps.extension.style.light.generated.directionalLight
import com.mapbox.maps.extension.style.light.setLight
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.locationComponent

class MarkerMapContent(
    private val markerResourceId: MutableIntState
) {

    @Composable
    fun MapboxMapScope.Content() {
        val context = LocalContext.current
        // Because the key is Unit, this block runs when the content enters composition and not
        // again on recomposition.
        MapEffect(key1 = Unit) { mapView ->
            val light = ambientLight {
                color(context.resources.getColor(R.color.white))
                intensity(0.5)
            }
            val light2 = directionalLight {
                color(context.resources.getColor(R.color.yellow2))
                intensity(0.9)
                castShadows(true)
                // Direction is given as azimuthal and polar angles in degrees; the shadows follow
                // this angle.
                direction(listOf(0.0, 15.0))
            }
            // If no style is loaded yet, getStyle() returns null and the buildings and lights are
            // skipped.
            mapView.getMapboxMap().getStyle()?.setupBuildings()
            val style: MapboxStyleManager? = mapView.getMapboxMap().getStyle()
            style?.setLight(light, light2)

            mapView.getMapboxMap()
            // Show the user's position with a heading-aware 2D puck
            mapView.locationComponent.enabled = true
            mapView.locationComponent.puckBearingEnabled = true
            mapView.locationComponent.puckBearing = PuckBearing.HEADING
            mapView.locationComponent.locationPuck =
                createDefault2DPuck(true)
        }
        // Keyed on the resource id, so changing `markerResourceId` remembers a new icon image for
        // the new drawable.
        rememberIconImage(
            key = markerResourceId.intValue,
            painter = painterResource(id = markerResourceId.intValue)
        )
    }
}
