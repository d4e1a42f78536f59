/*
 * Registers a MapMoveListener with the map's gesture plugin, so that panning the map sends the
 * camera center to the view model. Each call adds another listener.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures

internal suspend fun addMapMoveListener(view: MapView, viewModel: FindAddressViewModel) {
    view.gestures.addOnMoveListener(MapMoveListener(view, viewModel))
}
