// Stand-in for Mapbox Navigation (com.mapbox.navigation.base.route): a computed route, the
// callback a route request answers through, why a request failed, and where a route came from.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions

class NavigationRoute(val directionsRoute: DirectionsRoute)

/** Where a route was made: by a Directions server (ONLINE) or on the device (OFFLINE). */
@Retention(AnnotationRetention.BINARY)
annotation class RouterOrigin {
    companion object {
        const val ONLINE = "ONLINE"
        const val OFFLINE = "OFFLINE"
    }
}

class RouterFailure(val message: String, @RouterOrigin val routerOrigin: String)

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, @RouterOrigin routerOrigin: String)
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, @RouterOrigin routerOrigin: String)
}
