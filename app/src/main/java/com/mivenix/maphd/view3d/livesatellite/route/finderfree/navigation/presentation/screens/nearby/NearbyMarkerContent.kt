/*
 * Draws the selected place as a point annotation, using the drawable whose resource id is held in
 * markerResourceId, and applies the location puck through MapEffect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState

@OptIn(MapboxExperimental::class)
@Composable
private fun MapboxMapScope.NearbyMarkerContent(
    markerResourceId: MutableIntState,
    uiState: State<NearbyNavigationUiState>
) {
    // The icon is keyed on the resource id, so changing markerResourceId rebuilds the bitmap.
    val bitmap = rememberIconImage(key = markerResourceId.intValue, painter = painterResource(markerResourceId.intValue))
    // No marker is drawn while placePoint is null.
    uiState.value.placePoint?.let { point ->
        val pointAnnotationState = remember { PointAnnotationState() }.apply { iconImage = bitmap }
        PointAnnotation(point = point, pointAnnotationState = pointAnnotationState)
    }
    MapEffect {
        applyLocationPuck(it)
    }
}
