/*
 * Wraps one saved route in a no-argument callback that asks the view model to delete it by its id.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity

class DeleteRouteAction(
    private val viewModel: SavedRouteViewModel,
    private val route: SaveRouteEntity
): Function0<Unit> {
    override fun invoke() {
        viewModel.delete(route.id)
    }
}
