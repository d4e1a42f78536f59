package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.style.ColorValue
import com.mapbox.maps.extension.compose.style.DoubleValue
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.extension.compose.style.layers.generated.LineLayer
import com.mapbox.maps.extension.compose.style.sources.GeoJSONData
import com.mapbox.maps.extension.compose.style.sources.generated.rememberGeoJsonSourceState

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
 * Draws [lineString] as a line layer [layerId] fed by the GeoJSON source [sourceId]. The source
 * is kept across recompositions; a new line replaces its data.
 */
@Composable
fun RouteLineLayer(
    layerId: String,
    sourceId: String,
    lineString: LineString
) {
    val sourceState = rememberGeoJsonSourceState(sourceId = sourceId)
    SideEffect {
        sourceState.data = GeoJSONData(lineString)
    }
    LineLayer(sourceState = sourceState, layerId = layerId) {
        lineColor = ColorValue(newBlue)
        lineWidth = DoubleValue(6.0)
    }
}
