// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose
// .rememberMapViewportState): the older home of rememberMapViewportState; same function as in
// com.mapbox.maps.extension.compose.animation.viewport.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

@Composable
fun rememberMapViewportState(
    key: String? = null,
    init: MapViewportState.() -> Unit = {},
): MapViewportState =
    com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState(key, init)
