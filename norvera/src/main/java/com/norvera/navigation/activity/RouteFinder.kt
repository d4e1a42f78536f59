/*
 * Turns two place descriptions into a driving route and shows it on a Mapbox map. Input arrives
 * three ways: typed text, a speech result written into the same fields, or intent extras from a
 * saved route. All three end in originPoint and destinationPoint, which getRoute sends to the
 * directions service. A successful response sets currentRoute, which the navigate button reads,
 * while saving stores the two points. Routing for extras waits for the style callback in
 * onMapReady, because drawing needs mMap, and the MapView relies on the lifecycle calls forwarded
 * at the end of the class.
 */
package com.norvera.navigation.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.databinding.ActivityRouteFinderBinding
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Route between two places: the start (typed, spoken, or the current place) and the destination
 * (typed or spoken) are looked up, the route is drawn with its distance and duration, and it can be
 * saved or navigated. A saved route opened from SaveRoutes arrives in the extras current_name,
 * destination_name, current_lat/lng and destination_lat/lng, and is routed at once.
 */
class RouteFinder : BaseAdActivity(), OnMapReadyCallback {
    private lateinit var binding: ActivityRouteFinderBinding
    private lateinit var utility: Utility
    private var gpsTracker: GpsTrackers? = null
    /**
     * Null until onMapReady runs; while it is null, a route response stores currentRoute but draws
     * nothing.
     */
    private var mMap: MapboxMap? = null
    /**
     * Created on the first drawn route and reused for every later one.
     */
    private var navigationMapRoute: NavigationMapRoute? = null
    /**
     * Set by each successful directions response; the navigate button does nothing while it is
     * null.
     */
    private var currentRoute: DirectionsRoute? = null
    /**
     * Comes from the intent extras or from the last search where both lookups passed; saveRoute
     * stores these points, not a fresh lookup of the field text.
     */
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null

    /**
     * Request codes for the speech recognizer, so onActivityResult knows which field the spoken
     * text belongs in.
     */
    companion object {
        const val SPEECH_CURRENT = 21
        const val SPEECH_DESTINATION = 22
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The token is registered before the layout is inflated, since the Mapbox map view in that
        // layout needs Mapbox initialized first.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        binding = ActivityRouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_ROUTE_MAP_BANNER_IS_ENABLED)
        utility = Utility(this)
        gpsTracker = GpsTrackers(this)
        // The MapView gets onCreate with the saved state before getMapAsync, and onMapReady
        // reaches this activity later through the callback.
        binding.routeFinderMapView.onCreate(savedInstanceState)
        binding.routeFinderMapView.getMapAsync(this)

        binding.routeFinderCurrentVoice.setOnClickListener { promptSpeechInput(SPEECH_CURRENT) }
        binding.routeFinderdestinationVoice.setOnClickListener { promptSpeechInput(SPEECH_DESTINATION) }
        binding.routeFinderCurrentLocation.setOnClickListener { utility.cameraOnCurrentLocation(mMap) }
        binding.searchRoute.setOnClickListener {
            utility.dismissKeyboard(this)
            searchRoute()
        }
        binding.saveRoute.setOnClickListener { saveRoute() }
        // Starts turn-by-turn guidance on real location (no simulation), and only once a route has
        // been found.
        binding.navigationRoute.setOnClickListener {
            if (currentRoute != null) {
                val options = NavigationLauncherOptions.builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(false)
                    .build()
                NavigationLauncher.startNavigation(this, options)
            }
        }
        // Both stay hidden until a route response succeeds, since they act on currentRoute or the
        // stored points.
        binding.saveRoute.visibility = View.GONE
        binding.navigationRoute.visibility = View.GONE

        // A saved route: its names and points come with the intent
        if (intent.hasExtra("destination_lat")) {
            binding.currentLocationEditText.setText(intent.getStringExtra("current_name"))
            binding.destinationLocationEditText.setText(intent.getStringExtra("destination_name"))
            // Point.fromLngLat takes longitude first, so each point reads its lng extra before its
            // lat extra; a missing coordinate extra reads as 0.0.
            originPoint = Point.fromLngLat(intent.getDoubleExtra("current_lng", 0.0), intent.getDoubleExtra("current_lat", 0.0))
            destinationPoint = Point.fromLngLat(intent.getDoubleExtra("destination_lng", 0.0), intent.getDoubleExtra("destination_lat", 0.0))
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mapboxMap.setStyle(Style.MAPBOX_STREETS) { style ->
            utility.enableLocationComponent(style, mapboxMap)
            mapboxMap.uiSettings.isCompassEnabled = false
            // A saved route is routed here rather than in onCreate, because the response needs
            // mMap and a loaded style to draw on.
            if (originPoint != null && destinationPoint != null) getRoute(originPoint!!, destinationPoint!!)
        }
    }

    /** Looks both places up (an empty start is the current place) and routes between them. */
    private fun searchRoute() {
        val start = binding.currentLocationEditText.text.toString().trim()
        val destination = binding.destinationLocationEditText.text.toString().trim()
        if (destination.isEmpty()) {
            Toast.makeText(this, "Enter destination", Toast.LENGTH_SHORT).show()
            return
        }
        // The lookups run in a coroutine tied to the activity's lifecycle, so they are cancelled
        // if the activity is destroyed.
        lifecycleScope.launch {
            val origin = if (start.isEmpty()) {
                Point.fromLngLat(gpsTracker!!.longitude, gpsTracker!!.latitude)
            } else {
                val latLng = utility.getLatLng(start)
                Point.fromLngLat(latLng.longitude, latLng.latitude)
            }
            // Exactly 0.0, 0.0 counts as not found, both for the GPS fix and for a looked-up
            // place; the destination gets the same check below.
            if (origin.latitude() == 0.0 && origin.longitude() == 0.0) {
                Toast.makeText(this@RouteFinder, "Location not found", Toast.LENGTH_SHORT).show()
                return@launch
            }
            val target = utility.getLatLng(destination)
            if (target.latitude == 0.0 && target.longitude == 0.0) {
                Toast.makeText(this@RouteFinder, "Location not found", Toast.LENGTH_SHORT).show()
                return@launch
            }
            // The points are stored only after both lookups pass, so a failed search keeps the
            // previous points for saveRoute.
            originPoint = origin
            destinationPoint = Point.fromLngLat(target.longitude, target.latitude)
            getRoute(origin, destinationPoint!!)
        }
    }

    /**
     * Asks the Mapbox directions service for a driving route; the answer arrives asynchronously in
     * the callback below, on which all drawing and button state depend.
     */
    private fun getRoute(origin: Point, destination: Point) {
        NavigationRoute.builder(this)
            .accessToken(Mapbox.getAccessToken() ?: getString(R.string.mapbox_access_token))
            .origin(origin)
            .destination(destination)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .build()
            .getRoute(object : Callback<DirectionsResponse> {
                override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                    val routes = response.body()?.routes()
                    if (routes.isNullOrEmpty()) {
                        Toast.makeText(this@RouteFinder, "Route not found", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only the first route in the response is used.
                    currentRoute = routes[0]
                    val map = mMap ?: return
                    // Removes the previous pair of markers before the new pair is added.
                    map.clear()
                    if (navigationMapRoute == null) {
                        navigationMapRoute = NavigationMapRoute(null, binding.routeFinderMapView, map)
                    }
                    navigationMapRoute!!.addRoute(currentRoute)
                    map.addMarker(MarkerOptions().position(LatLng(origin.latitude(), origin.longitude())))
                    map.addMarker(MarkerOptions().position(LatLng(destination.latitude(), destination.longitude())))
                    // The camera fits both endpoints, whatever order or distance they have.
                    val bounds = LatLngBounds.Builder()
                        .include(LatLng(origin.latitude(), origin.longitude()))
                        .include(LatLng(destination.latitude(), destination.longitude()))
                        .build()
                    // 200 is the padding in pixels around the bounds, and 5000 is the animation
                    // length in milliseconds.
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200), 5000)
                    // Distance comes in metres and is shown in km to one decimal: 12345 m gives
                    // "12.3 km".
                    binding.distanceText.text = String.format(Locale.getDefault(), "%.1f km", currentRoute!!.distance() / 1000)
                    // Duration comes in seconds and is rounded to whole minutes: 754 s is 12.57
                    // min, shown as "13 min".
                    binding.durationText.text = String.format(Locale.getDefault(), "%d min", Math.round(currentRoute!!.duration() / 60))
                    binding.saveRoute.visibility = View.VISIBLE
                    binding.navigationRoute.visibility = View.VISIBLE
                }

                // A network or request failure shows the same message as a response with no
                // routes.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    Toast.makeText(this@RouteFinder, "Route not found", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun saveRoute() {
        // Does nothing until both points exist, either from the extras or from a search.
        val origin = originPoint ?: return
        val destination = destinationPoint ?: return
        // An empty start field means the current place was used, so the route is stored as "My
        // Location"; both names are read from the fields as they are now.
        val originName = binding.currentLocationEditText.text.toString().ifEmpty { "My Location" }
        val destinationName = binding.destinationLocationEditText.text.toString()
        // addRoute reports success as a Boolean, which picks the message.
        val saved = DatabaseHelper(this).addRoute(originName, destinationName, origin.latitude(), origin.longitude(),
            destination.latitude(), destination.longitude())
        Toast.makeText(this, if (saved) "Route saved" else "Route not saved", Toast.LENGTH_SHORT).show()
    }

    private fun promptSpeechInput(requestCode: Int) {
        // Asks for free-form speech in the device's language, with the prompt from resources.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        try {
            // The request code comes back in onActivityResult and picks the field.
            startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(applicationContext, getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition or missing data leaves both fields untouched.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Only the first of the recognizer's results is used; an empty list returns.
        val spoken = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
        val field: EditText = when (requestCode) {
            SPEECH_CURRENT -> binding.currentLocationEditText
            SPEECH_DESTINATION -> binding.destinationLocationEditText
            else -> return
        }
        field.setText(spoken)
    }

    /**
     * Each lifecycle call is passed on to the MapView, which needs them to manage its rendering
     * and resources.
     */
    override fun onStart() {
        super.onStart()
        binding.routeFinderMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.routeFinderMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.routeFinderMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.routeFinderMapView.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.routeFinderMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are stopped before the map view is destroyed.
        gpsTracker?.removeLocationUpdate()
        binding.routeFinderMapView.onDestroy()
    }
}
