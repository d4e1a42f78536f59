/*
 * Position listener that copies the altitude of each new location-indicator point into a shared
 * Compose double state, so readers of that state recompose on every update.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.MutableDoubleState
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener

class LocationProgressListener(
    private val progress: MutableDoubleState
) : OnIndicatorPositionChangedListener {

    override fun onIndicatorPositionChanged(point: Point) {
        progress.value = point.altitude()
    }
}
