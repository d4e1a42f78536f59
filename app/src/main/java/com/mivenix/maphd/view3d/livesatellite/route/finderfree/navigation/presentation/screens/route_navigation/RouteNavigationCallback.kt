/*
 * Turns router results into changes on the view model's `_uiState`, each made with `update` so a
 * copy of the current state replaces it. Cancel and failure only end the search. Success uses the
 * first route: it stores that route's line, then passes its duration, arrival time and distance to
 * the view model's formatting extensions, and calls `getSavedRouteEntity` last.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import kotlinx.coroutines.flow.update

class RouteNavigationCallback(
    private val viewModel: RouteNavigationViewModel
) : NavigationRouterCallback {
    override fun onCanceled(routeOptions: RouteOptions, @RouterOrigin routerOrigin: String) {
        viewModel._uiState.update {
            it.copy(
                isSearching = false
            )
        }
    }

    /**
     * Shows only the first failure's message, so `reasons` needs at least one entry.
     */
    override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) {
        viewModel._uiState.update {
            it.copy(
                isSearching = false,
                searchError = reasons[0].message
            )
        }
    }

    override fun onRoutesReady(routes: List<NavigationRoute>, @RouterOrigin routerOrigin: String) {
        // Only the first route is used. If its geometry is null, the route is not marked ready and
        // the search flag stays set, but the duration, time and distance below are still updated.
        val currentRouteLine = routes[0].directionsRoute.geometry()
        if (currentRouteLine != null) {
            viewModel._uiState.update {
                it.copy(
                    currentRouteLine = currentRouteLine,
                    isSearching = false,
                    isRouteReady = true
                )
            }

        }

        viewModel.getDuration(routes[0].directionsRoute.duration())
        // Estimated arrival: route duration in seconds added to the current time
        val arrival = (routes[0].directionsRoute.duration()*1000).toLong() + System.currentTimeMillis()
        // For example, a 600.0 s duration adds 600000 ms to the current clock.
        viewModel.getTime(arrival)
        // The distance is passed on in meters.
        viewModel.getDistance(routes[0].directionsRoute.distance())

        viewModel.getSavedRouteEntity()
    }

}
