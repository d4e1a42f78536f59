/*
 * Shows a Mapbox street map where a spoken place name becomes a driving route from the device's
 * position. A tap on the voice button opens the system speech recognizer. onActivityResult takes
 * the first recognized phrase, turns it into coordinates through utility.getLatLng, reads the
 * origin from gpsTracker and passes both points to getRoute. getRoute asks the Mapbox directions
 * service for a driving route, keeps the first one in currentRoute, draws it, fits the camera to
 * both ends and places two markers, after which the navigation button hands currentRoute to the
 * turn-by-turn navigation screen. Route drawing and camera moves use mMap, which is assigned only
 * in onMapReady.
 */
package com.norvera.navigation.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.ui.v5.route.NavigationMapRoute
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.Locale

/**
 * Receives the map through onMapReady because onCreate registers it with mapView.getMapAsync.
 */
class VoiceRoute : BaseAdActivity(), OnMapReadyCallback {

    private lateinit var callback: LocationListeningCallback
    private lateinit var voice: FloatingActionButton
    private var handler: Handler? = null
    private var originPoint: Point? = null
    private var destinationPoint: Point? = null
    lateinit var mapView: MapView
    lateinit var mMap: MapboxMap
    /**
     * Last route returned by the directions service. It stays null until a response holds at least
     * one route, and it is what the navigation button launches.
     */
    var currentRoute: DirectionsRoute? = null
    /**
     * Created on the first successful route and reused afterwards, so each new route replaces the
     * old line instead of adding a second layer.
     */
    var navigationMapRoute: NavigationMapRoute? = null
    private var gpsTracker: GpsTrackers? = null
    private lateinit var myLocation: ImageView
    private lateinit var utility: Utility
    private lateinit var navigation: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is set up with the access token before the layout that holds the MapView is
        // inflated.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_voice_route)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_VOICE_MAP_BANNER_IS_ENABLED)
        utility = Utility(this)
        callback = LocationListeningCallback(this)
        voice = findViewById(R.id.voiceSearchBtn)
        myLocation = findViewById(R.id.voiceCurrentLocation)
        gpsTracker = GpsTrackers(this@VoiceRoute)

        mapView = findViewById(R.id.voiceMapView)
        // onMapReady can run later than this, so listeners that need mMap are set there rather
        // than here.
        mapView.getMapAsync(this)
        mapView.onCreate(savedInstanceState)
        navigation = findViewById(R.id.navigation_voice)


        voice.setOnClickListener {
            promptSpeechInput()
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mMap = mapboxMap
        mMap.setStyle(Style.MAPBOX_STREETS) { style ->
            callback.initializeLocationEngine()
            utility.enableLocationComponent(style, mapboxMap)
            mMap.uiSettings.isCompassEnabled = false
        }
        myLocation.setOnClickListener {
            utility.cameraOnCurrentLocation(mMap)
        }
        navigation.setOnClickListener {
            // A tap does nothing while offline or before any route has been found.
            // setPointsMarkers is where the button is made visible.
            if (utility.isNetworkAvailable() && currentRoute != null) {
                val options = NavigationLauncherOptions.builder()
                    .directionsRoute(currentRoute)
                    .shouldSimulateRoute(false)
                    .build()

                NavigationLauncher.startNavigation(this, options)
            }
        }
    }



    /**
     * Each lifecycle callback is forwarded to mapView, which the Mapbox MapView needs to manage
     * its rendering and resources.
     */
    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        // Location updates from gpsTracker are stopped here so they do not outlive the activity.
        gpsTracker?.removeLocationUpdate()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognize the speech result.
         */
        private const val REQ_CODE_SPEECH_INPUT = 983
    }


    // Showing the voice dialog.
    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Recognition uses the device's current language, given as a tag such as en-US.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        // On devices with no speech recognition activity, startActivityForResult throws
        // ActivityNotFoundException, and the user sees a short toast instead.
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                applicationContext,
                getString(R.string.speech_not_supported),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition brings no data, so nothing happens, whatever the request code.
        if (data == null) {
            return
        }
        when (requestCode) {
            REQ_CODE_SPEECH_INPUT -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Recognizer results are ordered with the best match first, and only that
                    // first phrase is used.
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    try {
                        // The lookup runs in lifecycleScope, so the work is tied to the activity.
                        // The origin is whatever position gpsTracker holds at that moment.
                        lifecycleScope.launch {
                            val latLng = utility.getLatLng(result!![0])
                            originPoint =
                                Point.fromLngLat(gpsTracker!!.longitude, gpsTracker!!.latitude)
                            destinationPoint =
                                Point.fromLngLat(latLng.longitude, latLng.latitude)

                            getRoute(originPoint, destinationPoint)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }

        }
    }

    /**
     * Nothing is requested unless both points are non-null. The request is posted to the main
     * looper's queue, so it starts after the current main-thread work finishes.
     */
    private fun getRoute(originPoint: Point?, destinationPoint: Point?) {
        handler = Handler(mainLooper)
        handler!!.post {
            if (originPoint != null && destinationPoint != null) {
                NavigationRoute.builder(this)
                    .accessToken(Mapbox.getAccessToken() ?: getString(R.string.mapbox_access_token))
                    .origin(originPoint)
                    .destination(destinationPoint)
                    .profile(DirectionsCriteria.PROFILE_DRIVING)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {

                            // A missing body or an empty routes list ends the call and leaves
                            // currentRoute and the drawn line unchanged. For example, a second
                            // search that yields no route leaves the first route on screen and
                            // ready to navigate.
                            response.body() ?: return
                            // check that there is at least one route in the response
                            if (response.body()!!.routes().size < 1) {
                                return
                            }

                            // Only the first route is kept, even if several come back.
                            currentRoute = response.body()!!.routes()[0]
                            try {
                                // The existing line is cleared before the new route is added, so
                                // at most one route line is shown.
                                if (navigationMapRoute != null) {
                                    navigationMapRoute!!.removeRoute()
                                } else {
                                    navigationMapRoute =
                                        NavigationMapRoute(null, mapView, mMap)
                                }
                                navigationMapRoute!!.addRoute(currentRoute)

                            } catch (e: Exception) {

                            }

                            // The bounds cover only the two endpoints, not the full route
                            // geometry. With 200 px padding and a 5000 ms animation, the camera
                            // eases until both ends fit inside the padded view.
                            val bounds = LatLngBounds.Builder()
                                .include(LatLng(originPoint.latitude(), originPoint.longitude()))
                                .include(
                                    LatLng(
                                        destinationPoint.latitude(),
                                        destinationPoint.longitude()
                                    )
                                )
                                .build()

                            mMap.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(bounds, 200),
                                5000
                            )
                            // Markers are placed and the navigation button is shown only after the
                            // camera move has started.
                            setPointsMarkers(originPoint, destinationPoint)
                        }

                        // Network or parse failures are only logged, and the map keeps whatever
                        // route it already showed.
                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {

                            t.printStackTrace()
                        }
                    })
            }
        }
    }
    /**
     * All markers on the map are removed first, so each call leaves exactly two: one at the origin
     * and one at the destination.
     */
    fun setPointsMarkers(originPoint: Point, destinationPoint: Point) {
        navigation.visibility = View.VISIBLE
        mMap.markers.forEach { it.remove() }
        mMap.addMarker(
            MarkerOptions()
                .position(LatLng(originPoint.latitude(), originPoint.longitude()))
        )

        mMap.addMarker(
            MarkerOptions()
                .position(LatLng(destinationPoint.latitude(), destinationPoint.longitude()))
        )
    }
}
