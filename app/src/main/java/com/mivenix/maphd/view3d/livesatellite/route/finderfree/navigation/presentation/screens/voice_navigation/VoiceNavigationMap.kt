/*
 * Lays out the map content for voice navigation. It enables the location component, places a
 * marker on the destination, and configures the location puck to follow the device heading. It
 * also subscribes to indicator position updates and writes each point's altitude into the shared
 * progress state, removing the listener when the effect leaves.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location

@Composable
fun MapboxMapScope.VoiceNavigationMap(
    redPointMarker: MutableIntState,
    greenPointMarker: MutableIntState,
    uiState: VoiceNavigationUiState,
    progress: MutableDoubleState
) {
    // Each icon is keyed by its drawable resource id, so changing the id in the state rebuilds
    // that icon.
    val redPointMarkerIcon =
        rememberIconImage(key = redPointMarker.intValue, painter = painterResource(redPointMarker.intValue))
    val greenPointMarkerIcon =
        rememberIconImage(key = greenPointMarker.intValue, painter = painterResource(greenPointMarker.intValue))

    MapEffect {
        enableLocationComponent(it)
    }

    // The destination marker is emitted only while a destination point exists, and its annotation
    // state survives recomposition.
    uiState.destinationPoint?.let { destinationPoint ->
        val pointAnnotationState = remember { PointAnnotationState() }
        pointAnnotationState.iconImage = greenPointMarkerIcon
        PointAnnotation(point = destinationPoint, pointAnnotationState = pointAnnotationState)
    }
    // The Unit key runs this setup once per map. The true argument asks for the puck variant that
    // shows a bearing image.
    DisposableMapEffect(Unit) { mapView ->
        mapView.location.updateSettings {
            locationPuck = createDefault2DPuck(true)
            puckBearingEnabled = true
            puckBearing = PuckBearing.HEADING
        }

        val locationChangeListener = OnIndicatorPositionChangedListener { point ->
            progress.doubleValue = point.altitude()
        }

        mapView.location.addOnIndicatorPositionChangedListener(locationChangeListener)
        // Removing the listener on dispose stops updates from writing into the progress state
        // after this content leaves the map.
        onDispose {
            mapView.location.removeOnIndicatorPositionChangedListener(locationChangeListener)
        }
    }
}
