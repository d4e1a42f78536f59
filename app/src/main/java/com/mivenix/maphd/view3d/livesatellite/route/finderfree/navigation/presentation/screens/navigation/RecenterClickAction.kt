/*
 * Hides the recenter control by setting its flag to false, then asks the map viewport to fly the
 * camera to uiState.currentPoint at the fixed Constant.MAP_ZOOM_LEVEL.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

internal fun recenterAction(
    isRecenterVisible: MutableState<Boolean>,
    mapViewportState: MapViewportState,
    uiState: LiveNavigationUiState
) {
        isRecenterVisible.value = false
        mapViewportState.flyTo(
            cameraOptions {
                center(uiState.currentPoint)
                zoom(Constant.MAP_ZOOM_LEVEL)
            }
        )
    }
