/*
 * Shows the recenter button once the user finishes panning the map and leaves the pan itself to
 * the map.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.MutableState

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener

class RecenterOnMoveListener(
    private val isRecenterVisible: MutableState<Boolean>
) : OnMoveListener {
    override fun onMoveBegin(detector: MoveGestureDetector) {}
    /**
     * Returning false leaves the move unconsumed, so the map still pans normally.
     */
    override fun onMove(detector: MoveGestureDetector): Boolean = false

    override fun onMoveEnd(detector: MoveGestureDetector) {
        isRecenterVisible.value = true
    }
}
