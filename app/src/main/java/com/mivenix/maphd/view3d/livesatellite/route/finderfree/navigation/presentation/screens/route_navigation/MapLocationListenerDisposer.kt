/*
 * Compose dispose handle that detaches one indicator-position listener from the map's location
 * component when its effect leaves composition or restarts.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.DisposableEffectResult
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
import com.mapbox.maps.plugin.locationcomponent.location

class MapLocationListenerDisposer(
    private val map: MapView,
    private val listener: OnIndicatorPositionChangedListener
) : DisposableEffectResult {

    override fun dispose() {
        // Must be the same listener instance that was added, since removal matches that instance.
        map.location.removeOnIndicatorPositionChangedListener(listener)
    }
}
