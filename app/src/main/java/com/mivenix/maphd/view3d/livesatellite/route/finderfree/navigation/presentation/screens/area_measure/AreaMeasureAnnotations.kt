/*
 * Draws the measurement on a Mapbox map from the current UI state's point list. There is a marker
 * for each point, a polyline through the points in list order, and a semi-transparent filled
 * polygon over them. The marker icon comes from the drawable resource held in markerResourceId.
 * Every annotation reads uiState.value during composition, so the shapes are redrawn whenever the
 * view model publishes a new point list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotationState
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationState

// Markers for every point, the connecting line from two points on and the filled area from three on
@Composable
internal fun MapboxMapScope.AreaMeasureAnnotations(
    markerResourceId: MutableIntState,
    uiState: State<AreaMeasureUiState>
) {
    val markerImage = markerResourceId.intValue
    // The icon is remembered under the resource id, so it is loaded again only when
    // markerResourceId changes.
    val iconImage =
        rememberIconImage(
            markerResourceId.intValue,
            painterResource(markerImage)
        )
    for (point in uiState.value.pointList) {
        // Each loop pass gets its own remembered state by position. The icon is set again on every
        // recomposition, so states that shift after a removal still show the right image.
        val pointState = remember { PointAnnotationState() }
        pointState.iconImage = iconImage
        PointAnnotation(point, pointState)
    }
    // The polyline is not closed back to the first point. With three points it draws two segments,
    // and the polygon fill covers the closing edge.
    if ((uiState.value.pointList).size > 1) {
        val linePoints = (uiState.value.pointList)
        val lineState = remember { PolylineAnnotationState() }
        lineState.lineColor = Color(0xFF5A74E2)
        lineState.lineWidth = 5.0
        PolylineAnnotation(linePoints, lineState)
    }
    if ((uiState.value.pointList).size > 2) {
        // PolygonAnnotation takes a list of rings, so the point list is wrapped as a single outer
        // ring with no holes.
        val polygonPoints = listOf((uiState.value.pointList))
        val polygonState = remember { PolygonAnnotationState() }
        polygonState.fillColor = Color(0xFF62A3FA)
        polygonState.fillOpacity = 0.4
        PolygonAnnotation(polygonPoints, polygonState)
    }
}
