/*
 * Map click listener that passes each tapped map coordinate to the area view model's addPoint.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

internal class AddMapPointListener(
    private val viewModel: AreaMeasureViewModel
) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        viewModel.addPoint(point)
        // Returning true marks the click as handled.
        return true
    }
}
