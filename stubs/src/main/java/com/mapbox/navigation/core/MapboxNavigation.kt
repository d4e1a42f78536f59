// Stand-in for Mapbox Navigation (com.mapbox.navigation.core.MapboxNavigation /
// MapboxNavigationProvider). requestRoutes computes the route itself, with no Directions server:
// straight legs between consecutive request points, each leg's length by Turf in metres, its
// duration from a typical speed of the request's profile, one step per leg (named by its compass
// heading, with a spoken instruction in the request's voice units) and the route line as a
// polyline of precision 6. The answer reaches the callback on the main thread: onRoutesReady, or
// onFailure when the request has fewer than two points or when a leg is longer than a day of travel
// at the profile's speed (no road graph here tells how far a route can reach, e.g. over an ocean).
package com.mapbox.navigation.core

import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.roundToLong

class MapboxNavigation internal constructor(val navigationOptions: NavigationOptions) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val requestIds = AtomicLong()

    /**
     * The road level (z-level) the device is matched to, for a route request's first point. The
     * stand-in matches no road graph, so it is always unknown (null), which lets any level start.
     */
    val zLevel: Int?
        get() = null

    /** Computes the route of [routeOptions] and answers [callback] on the main thread. */
    fun requestRoutes(routeOptions: RouteOptions, callback: NavigationRouterCallback): Long {
        val id = requestIds.incrementAndGet()
        val points = routeOptions.coordinatesList()
        if (points.size < 2) {
            val failure = RouterFailure(
                "A route needs at least two coordinates, the request has ${points.size}",
                RouterOrigin.OFFLINE,
            )
            mainHandler.post { callback.onFailure(listOf(failure), routeOptions) }
            return id
        }
        val reach = speedFor(routeOptions.profile()) * 24 * 3600
        val tooFar = points.zipWithNext().firstOrNull { (from, to) -> TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS) > reach }
        if (tooFar != null) {
            val failure = RouterFailure(
                "No route found: the points are more than ${(reach / 1000).roundToLong()} km apart for ${routeOptions.profile()}",
                RouterOrigin.OFFLINE,
            )
            mainHandler.post { callback.onFailure(listOf(failure), routeOptions) }
            return id
        }
        val route = NavigationRoute(computeRoute(routeOptions, points))
        mainHandler.post { callback.onRoutesReady(listOf(route), RouterOrigin.OFFLINE) }
        return id
    }

    private fun computeRoute(options: RouteOptions, points: List<Point>): DirectionsRoute {
        val speed = speedFor(options.profile())
        val imperial = options.voiceUnits() == DirectionsCriteria.IMPERIAL
        val legs = points.zipWithNext().mapIndexed { index, (from, to) ->
            val distance = TurfMeasurement.distance(from, to, TurfConstants.UNIT_METERS)
            val heading = headingName(TurfMeasurement.bearing(from, to))
            val target = if (index == points.size - 2) "your destination" else "waypoint ${index + 1}"
            val announcement = "In ${spokenDistance(distance, imperial)}. Head $heading to $target."
            val instructions = if (options.voiceInstructions() == false) null else listOf(VoiceInstructions(announcement))
            val step = LegStep("Head $heading", distance, instructions)
            Pair(RouteLeg(if (options.steps() == false) null else listOf(step)), distance)
        }
        val distance = legs.sumOf { it.second }
        val precision = if (options.geometries() == "polyline") 5 else 6
        return DirectionsRoute(
            distance = distance,
            duration = distance / speed,
            geometry = LineString.fromLngLats(points).toPolyline(precision),
            legs = legs.map { it.first },
        )
    }

    /** Typical speed of a profile in metres per second. */
    private fun speedFor(profile: String): Double = when (profile) {
        DirectionsCriteria.PROFILE_WALKING -> 5.0 / 3.6
        DirectionsCriteria.PROFILE_CYCLING -> 15.0 / 3.6
        DirectionsCriteria.PROFILE_DRIVING_TRAFFIC -> 40.0 / 3.6
        else -> 50.0 / 3.6
    }

    private fun headingName(bearing: Double): String {
        val names = listOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")
        val index = (((bearing + 360.0) % 360.0 + 22.5) / 45.0).toInt() % 8
        return names[index]
    }

    /** Whole-number spoken distance, so the announcement's only periods end its sentences. */
    private fun spokenDistance(meters: Double, imperial: Boolean): String = if (imperial) {
        val feet = meters * 3.28084
        if (feet < 1000) "${(feet / 10).roundToLong() * 10} feet"
        else (meters / 1609.344).roundToLong().coerceAtLeast(1).let { "$it ${if (it == 1L) "mile" else "miles"}" }
    } else {
        if (meters < 1000) "${(meters / 10).roundToLong() * 10} meters"
        else (meters / 1000).roundToLong().let { "$it ${if (it == 1L) "kilometer" else "kilometers"}" }
    }
}

/** Keeps the one MapboxNavigation of the process. */
object MapboxNavigationProvider {
    @Volatile
    private var instance: MapboxNavigation? = null

    @JvmStatic
    @Synchronized
    fun create(navigationOptions: NavigationOptions): MapboxNavigation =
        MapboxNavigation(navigationOptions).also { instance = it }

    @JvmStatic
    fun retrieve(): MapboxNavigation =
        checkNotNull(instance) { "MapboxNavigation is not created: call MapboxNavigationProvider.create first" }

    @JvmStatic
    fun isCreated(): Boolean = instance != null
}
