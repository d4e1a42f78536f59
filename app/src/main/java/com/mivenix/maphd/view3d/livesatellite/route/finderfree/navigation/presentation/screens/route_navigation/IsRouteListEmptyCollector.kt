/*
 * Writes each Boolean it receives into the view model's _isRouteListEmpty holder, so the most
 * recently emitted value wins.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import kotlinx.coroutines.flow.FlowCollector

class IsRouteListEmptyCollector(
    private val viewModel: RouteNavigationViewModel
): FlowCollector<Boolean>{

    override suspend fun emit(value: Boolean) {
        viewModel._isRouteListEmpty.value = value
    }
}
