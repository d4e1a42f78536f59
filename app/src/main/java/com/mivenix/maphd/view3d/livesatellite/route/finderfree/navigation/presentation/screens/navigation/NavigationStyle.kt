package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotationState
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * Style of the navigation maps: loads [mapStyle] and, once a route is known, draws [routeLine]
 * over it. A null line draws the style alone.
 */
@Composable
fun NavigationStyle(
    routeLine: LineString?,
    mapStyle: String
) {
    MapStyle(style = mapStyle)
    routeLine?.let {
        RouteLineLayer(
            layerId = "route-layer",
            sourceId = "route-source",
            lineString = it
        )
    }
}

/**
 * Draws [lineString] as the route line; [layerId] and [sourceId] name it. A new line replaces the
 * old one.
 */
@Composable
fun RouteLineLayer(
    layerId: String,
    sourceId: String,
    lineString: LineString
) {
    val state = remember(layerId, sourceId) {
        PolylineAnnotationState().apply {
            lineColor = newBlue
            lineWidth = 6.0
        }
    }
    PolylineAnnotation(points = lineString.coordinates(), polylineAnnotationState = state)
}
