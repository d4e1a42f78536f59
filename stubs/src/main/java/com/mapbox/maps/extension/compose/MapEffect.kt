// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.MapEffect /
// DisposableMapEffect): run a block with the map's MapView when the key changes, in a coroutine
// (MapEffect) or with a clean-up when the key changes or the map leaves (DisposableMapEffect).
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope

@Composable
fun MapEffect(key1: Any? = null, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = currentMapView()
    LaunchedEffect(mapView, key1) { block(mapView) }
}

@Composable
fun DisposableMapEffect(key1: Any?, block: DisposableEffectScope.(MapView) -> DisposableEffectResult) {
    val mapView = currentMapView()
    DisposableEffect(mapView, key1) { block(mapView) }
}
