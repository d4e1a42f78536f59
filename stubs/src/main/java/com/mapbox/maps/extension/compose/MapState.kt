// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.MapState):
// the state of a MapboxMap composable other than its camera; here, whether the map gestures (tap,
// drag) are on. MapState.Saver keeps it across saved state.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

class MapState(gesturesEnabled: Boolean = true) {

    /** Whether taps and drags on the map reach it. */
    internal var gesturesEnabled by mutableStateOf(gesturesEnabled)

    companion object {
        val Saver: Saver<MapState, Boolean> = Saver(
            save = { it.gesturesEnabled },
            restore = { MapState(it) },
        )
    }
}

@Composable
fun rememberMapState(): MapState = rememberSaveable(saver = MapState.Saver) { MapState() }
