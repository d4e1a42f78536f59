/*
 * Callable that flips mapStyle between two Mapbox style URIs; any value other than the light one,
 * including an unrelated style, switches to light.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.MutableState

class ToggleMapStyle(
    private val mapStyle: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        mapStyle.value = if (mapStyle.value == "mapbox://styles/mapbox/light-v11") {
            "mapbox://styles/mapbox/dark-v11"
        } else "mapbox://styles/mapbox/light-v11"
    }
}
