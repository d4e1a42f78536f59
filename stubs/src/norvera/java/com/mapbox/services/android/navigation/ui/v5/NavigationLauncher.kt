// Stand-in for Mapbox Navigation UI 0.x (com.mapbox.services.android.navigation.ui.v5; not served):
// startNavigation opens the navigation screen (MapboxNavigationActivity) with the route to follow.
package com.mapbox.services.android.navigation.ui.v5

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style

/**
 * The options are built here, and the route reaches the screen through the static currentRoute
 * rather than through the intent. The screen draws the route as one line with an end marker,
 * framed on its first and last points.
 */
class NavigationLauncherOptions private constructor(
    val directionsRoute: DirectionsRoute?,
    val shouldSimulateRoute: Boolean,
) {
    class Builder internal constructor() {
        private var route: DirectionsRoute? = null
        private var simulate = false

        fun directionsRoute(route: DirectionsRoute?): Builder = apply { this.route = route }
        fun shouldSimulateRoute(simulate: Boolean): Builder = apply { this.simulate = simulate }
        fun build(): NavigationLauncherOptions = NavigationLauncherOptions(route, simulate)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

object NavigationLauncher {
    /** The route being navigated; the navigation screen reads it. */
    @JvmStatic
    var currentRoute: DirectionsRoute? = null
        private set

    @JvmStatic
    fun startNavigation(activity: Activity, options: NavigationLauncherOptions) {
        currentRoute = options.directionsRoute
        // The screen never reads this extra, so nothing is simulated along the route, unlike the
        // SDK, which replays the route when shouldSimulateRoute is true.
        activity.startActivity(
            Intent(activity, MapboxNavigationActivity::class.java)
                .putExtra(MapboxNavigationActivity.EXTRA_SIMULATE, options.shouldSimulateRoute)
        )
    }
}

/**
 * The navigation screen: a plain map area with the route line from its start to its end, and the
 * route's first instruction, distance and duration.
 */
class MapboxNavigationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val route = NavigationLauncher.currentRoute
        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val info = TextView(this)
        val mapView = MapView(this)
        layout.addView(info)
        layout.addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(layout)
        mapView.onCreate(savedInstanceState)
        if (route == null) {
            info.text = "No route"
            return
        }
        val step = route.legs()?.firstOrNull()?.steps()?.firstOrNull()
        info.text = String.format("%s\n%.1f km, %d min", step?.name() ?: "", route.distance() / 1000, Math.round(route.duration() / 60))
        val points = route.geometry()?.let { LineString.fromPolyline(it, 6).coordinates() }.orEmpty()
            .map { LatLng(it.latitude(), it.longitude()) }
        mapView.getMapAsync { map ->
            map.setStyle(Style.MAPBOX_STREETS)
            if (points.size >= 2) {
                map.addPolyline(PolylineOptions().add(*points.toTypedArray()).width(5f).color(0xFF3B82F6.toInt()))
                map.addMarker(MarkerOptions().position(points.last()))
                val bounds = LatLngBounds.Builder().include(points.first()).include(points.last()).build()
                mapView.post { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100)) }
            }
        }
    }

    companion object {
        const val EXTRA_SIMULATE = "simulate_route"
    }
}
