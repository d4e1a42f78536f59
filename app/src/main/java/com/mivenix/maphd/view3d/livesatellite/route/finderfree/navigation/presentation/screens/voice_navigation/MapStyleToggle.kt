/*
 * Switches the map style between the light and dark style URLs; any other current value becomes
 * the light style.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.MutableState

internal fun toggleDayNightStyle(mapStyle: MutableState<String>) {
        mapStyle.value =
            if (mapStyle.value == "mapbox://styles/mapbox/light-v11")
                "mapbox://styles/mapbox/dark-v11"
            else
                "mapbox://styles/mapbox/light-v11"
    }
