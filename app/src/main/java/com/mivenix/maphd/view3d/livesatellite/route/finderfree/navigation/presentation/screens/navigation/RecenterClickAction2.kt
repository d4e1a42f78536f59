/*
 * Hides the recenter control, then asks the map viewport to fly to uiState.currentPoint at
 * Constant.MAP_ZOOM_LEVEL. The point is read once when the function is called, so later location
 * updates do not change the target of this flight.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

internal fun currentLocationAction(
    mapViewportState: MapViewportState,
    uiState: LiveNavigationUiState,
    isRecenterVisible: MutableState<Boolean>
) {
        isRecenterVisible.value = false
        mapViewportState.flyTo(
            cameraOptions {
                center(uiState.currentPoint)
                zoom(Constant.MAP_ZOOM_LEVEL)
            }
        )
    }
