package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.GenericStyle

/**
 * Stored as a composable lambda so it can be passed as a map style argument.
 */
val satelliteStyle: @Composable () -> Unit = {
    GenericStyle("mapbox://styles/mapbox/satellite-streets-v12")
}
