// Stand-in for Mapbox Navigation 0.x's NavigationRoute (com.mapbox.services.android.navigation.v5
// .navigation; not served). getRoute computes the route itself, with no Directions server: one
// straight leg from the origin to the destination, its length by Turf in metres, its duration from
// a typical speed of the request's profile, one step, and the line as a polyline of precision 6.
// The answer reaches the retrofit callback on the main thread as a successful response.
package com.mapbox.services.android.navigation.v5.navigation

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.RouteLeg
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NavigationRoute private constructor(
    private val accessToken: String?,
    private val origin: Point,
    private val destination: Point,
    private val profile: String,
) {
    class Builder internal constructor() {
        private var accessToken: String? = null
        private var origin: Point? = null
        private var destination: Point? = null
        private var profile = DirectionsCriteria.PROFILE_DRIVING_TRAFFIC

        fun accessToken(accessToken: String): Builder = apply { this.accessToken = accessToken }
        fun origin(origin: Point): Builder = apply { this.origin = origin }
        fun destination(destination: Point): Builder = apply { this.destination = destination }
        fun profile(profile: String): Builder = apply { this.profile = profile }

        fun build(): NavigationRoute {
            val from = origin ?: throw IllegalStateException("An origin is required")
            val to = destination ?: throw IllegalStateException("A destination is required")
            return NavigationRoute(accessToken, from, to, profile)
        }
    }

    fun getRoute(callback: Callback<DirectionsResponse>) {
        val call = RouteCall(this)
        Handler(Looper.getMainLooper()).post { callback.onResponse(call, call.execute()) }
    }

    internal fun compute(): DirectionsResponse {
        val distance = TurfMeasurement.distance(origin, destination, TurfConstants.UNIT_METERS)
        val speed = when (profile) {
            DirectionsCriteria.PROFILE_WALKING -> 1.4
            DirectionsCriteria.PROFILE_CYCLING -> 4.5
            else -> 13.9
        }
        val step = LegStep("Head to your destination", distance, listOf(VoiceInstructions("Head to your destination")))
        val route = DirectionsRoute(
            distance = distance,
            duration = distance / speed,
            geometry = LineString.fromLngLats(listOf(origin, destination)).toPolyline(6),
            legs = listOf(RouteLeg(listOf(step))),
        )
        return DirectionsResponse(listOf(route))
    }

    /** The retrofit call the callback receives; executing it computes the route. */
    private class RouteCall(private val route: NavigationRoute) : Call<DirectionsResponse> {
        private var executed = false
        private var canceled = false
        override fun execute(): Response<DirectionsResponse> {
            executed = true
            return Response.success(route.compute())
        }
        override fun enqueue(callback: Callback<DirectionsResponse>) = route.getRoute(callback)
        override fun isExecuted(): Boolean = executed
        override fun cancel() { canceled = true }
        override fun isCanceled(): Boolean = canceled
        override fun clone(): Call<DirectionsResponse> = RouteCall(route)
        override fun request(): Request = Request.Builder().url("https://localhost/directions/v5/mapbox/${route.profile}").build()
        override fun timeout(): Timeout = Timeout.NONE
    }

    companion object {
        @JvmStatic
        fun builder(context: Context): Builder = Builder()
    }
}
