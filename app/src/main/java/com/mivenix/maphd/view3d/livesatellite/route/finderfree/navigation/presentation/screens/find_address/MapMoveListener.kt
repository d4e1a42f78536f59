/*
 * Acts as a gesture listener. On each move step it reads the map camera's center and passes it to
 * the view model. The begin and end callbacks do nothing.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.OnMoveListener

internal class MapMoveListener(
    private val mapView: MapView,
    private val viewModel: FindAddressViewModel
) : OnMoveListener {
    override fun onMoveBegin(detector: MoveGestureDetector) {}

    override fun onMove(detector: MoveGestureDetector): Boolean {
        val currentPoint = mapView.getMapboxMap().cameraState.center
        // Both coordinates must be nonzero. A center whose latitude or longitude is exactly 0.0 is
        // not reported.
        if (currentPoint.latitude() != 0.0 && currentPoint.longitude() != 0.0) {
            viewModel.updateCurrentPoint(currentPoint)
        }
        // Returning false leaves the gesture to the map's own handling.
        return false
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {}
}
