/*
 * Uses a map effect to reach the underlying MapView and attach the move listener, which reports
 * camera centers to the view model.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.runtime.Composable

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope

@Composable
fun MapboxMapScope.MapMoveEffect(viewModel: FindAddressViewModel) {
    MapEffect { view: MapView ->
        addMapMoveListener(view, viewModel)
    }
}
