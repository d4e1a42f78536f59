/*
 * Draws the live-navigation map layer from state holders that the caller passes in. It reads them
 * during composition, so changes to them recompose the markers. One-time map effects attach the
 * recenter listeners and set up a heading-based location puck. A keyed effect re-applies the puck
 * settings whenever the route line changes, and point annotations mark the current and destination
 * points from the UI state. Until that effect leaves composition, the location indicator's
 * altitude is written back into the shared progress state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mapbox.geojson.LineString
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location

class LiveNavigationMapContent(
    private val redPointMarker: MutableIntState,
    private val greenPointMarker: MutableIntState,
    private val isRecenterVisible: MutableState<Boolean>,
    private val routeLine: MutableState<LineString?>,
    private val uiState: State<LiveNavigationUiState>,
    private val progress: MutableDoubleState
) {

    @Composable
    operator fun MapboxMapScope.invoke() {

        // The icon is keyed on the drawable id, so it is rebuilt only when the red marker resource
        // changes.
        val currentPointMarker =
            rememberIconImage(redPointMarker.intValue, painterResource(redPointMarker.intValue))

        val destinationPointMarker =
            rememberIconImage(greenPointMarker.intValue, painterResource(greenPointMarker.intValue))

        // Keyed on Unit, so the zoom and move listeners are added once while this effect stays in
        // composition, and both share isRecenterVisible.
        MapEffect(Unit) { mapView ->
            mapView.camera.addCameraZoomChangeListener(RecenterZoomListener(mapView, isRecenterVisible))
            mapView.gestures.addOnMoveListener(RecenterOnMoveListener(isRecenterVisible))
        }

        // Reading the route here ties the next effect's key to it, so a different LineString value
        // restarts that effect.
        val newLineString = routeLine.value

        MapEffect(key1 = newLineString) { mapView ->
            mapView.location.updateSettings {
                locationPuck = LocationPuck2D(
                    bearingImage = ImageHolder.from(R.drawable.mapbox_navigation_puck_icon),
                )
                enabled = true
            }

        }

        // Each annotation appears only while its point is non-null in the current UI state.
        uiState.value.currentPoint?.let {
            PointAnnotation(
                point = it
            ) {
                iconImage = currentPointMarker
            }
        }

        uiState.value.destinationPoint?.let {
            PointAnnotation(
                point = it
            ) {
                iconImage = destinationPointMarker
            }
        }

        DisposableMapEffect(Unit) { mapView ->
            val locationPlugin = mapView.location
            locationPlugin.updateSettings {
                locationPuck = createDefault2DPuck(withBearing = true)
                puckBearingEnabled = true
                puckBearing = PuckBearing.HEADING
            }

            // Stores the indicator point's altitude into progress on every puck position update.
            val listener = OnIndicatorPositionChangedListener {
                progress.doubleValue = it.altitude()
            }

            locationPlugin.addOnIndicatorPositionChangedListener(listener)
            // Removing the listener on dispose stops writes into progress after the map leaves
            // composition.
            onDispose {
                mapView.location.removeOnIndicatorPositionChangedListener(listener)
            }
        }

    }
}
