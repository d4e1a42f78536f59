/*
 * Watches camera zoom changes and raises the recenter flag when the zoom leaves a set range.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.MutableState

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.CameraAnimatorChangeListener

internal class RecenterZoomListener(
    private val map: MapView,
    private val isRecenterVisible: MutableState<Boolean>
) : CameraAnimatorChangeListener<Double> {
    /**
     * Zoom is read from the camera state, not from value: 20 sets the flag and 17 leaves it as it
     * is, and nothing here clears it.
     */
    override fun onChanged(value: Double) {
        // Show the recenter button once the zoom leaves the 15.5..19 range
        if (map.mapboxMap.cameraState.zoom > 19 || map.mapboxMap.cameraState.zoom < 15.5) {
            isRecenterVisible.value = true
        }
    }
}
