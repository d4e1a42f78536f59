package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.GenericStyle

@Composable
fun ThreeDMapStyle(
) {
    // Loads the Mapbox standard style by URI; change this string to restyle.
    GenericStyle(
        "mapbox://styles/mapbox/standard"
    )
}
