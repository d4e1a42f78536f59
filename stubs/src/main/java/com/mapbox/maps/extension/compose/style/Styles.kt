// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.style):
// the style composables of a MapboxMap. Each loads its style URI into the map, which then draws
// its area in that style's plain colour.
package com.mapbox.maps.extension.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.currentMapView

@Composable
fun GenericStyle(style: String) {
    val mapView = currentMapView()
    LaunchedEffect(mapView, style) { mapView.mapboxMap.loadStyle(style) }
}

@Composable
fun MapStyle(style: String) = GenericStyle(style)

@Composable
fun MapboxStandardStyle() = GenericStyle(Style.STANDARD)
