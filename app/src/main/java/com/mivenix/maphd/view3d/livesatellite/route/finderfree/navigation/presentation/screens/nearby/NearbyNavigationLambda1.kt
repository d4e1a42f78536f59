/*
 * Renders a Mapbox GenericStyle from one fixed style URI, so the map style never changes at
 * runtime.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.GenericStyle

internal object NearbyNavigationLambda1 {
    @Composable
    fun invoke() {
        GenericStyle("mapbox://styles/mapbox/streets-v12")
    }
}
