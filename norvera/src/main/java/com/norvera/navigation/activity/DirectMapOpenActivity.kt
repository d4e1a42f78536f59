/*
 * Shows a map centred on a destination read from the launching intent's geo URI, and starts
 * driving navigation to it from the device's GPS position. onCreate initialises Mapbox and the map
 * view, builds a progress dialog, and starts a remote-value check that decides whether an app-open
 * ad is loaded before the loading layout is hidden. The parsed destination and current location
 * are kept in fields. onMapReady uses the destination to place a marker and move the camera. The
 * navigate button passes both points to getRoute, which requests a route and launches navigation
 * with the first result. Lifecycle callbacks are forwarded to the MapView.
 */
package com.norvera.navigation.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.norvera.navigation.R
import com.norvera.navigation.ads.RemoteAdsViewModel
import com.norvera.navigation.databinding.ActivityDirectMapOpenBinding
import com.norvera.navigation.injection.MyApplication
import com.norvera.navigation.interfaces.IAppOpenAdLoaded
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectMapOpenActivity : AppCompatActivity(), OnMapReadyCallback {
    private val TAG = "DirectMapOpenActivity"
    lateinit var binding: ActivityDirectMapOpenBinding
    private val viewModel: RemoteAdsViewModel by viewModel()
    private var mMap: MapboxMap? = null
    private var currentRoute: DirectionsRoute? = null
    private var destinationPoint: Point? = null
    private var currentPoint: Point? = null
    private var gpsTracker: GpsTrackers? = null
    private var dialog: ProgressDialog? = null
    private var utility: Utility? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox is initialised with the access token before the layout holding the MapView is
        // inflated, because the map view needs an initialised Mapbox instance.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        binding = ActivityDirectMapOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The MapView gets its own onCreate before getMapAsync. The lifecycle overrides below
        // forward each later state to it in the same way.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        gpsTracker = GpsTrackers(this)
        dialog = ProgressDialog(this)
        dialog!!.setCancelable(false)
        dialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        lifecycleScope.launch {
            viewModel.getRemoteValue(this@DirectMapOpenActivity)
        }
        binding.includeLay.progressBar.isIndeterminate = true
        // Each emitted value first cancels the view model's scope. A true value hides the loading
        // layout only after the ad callback fires; a false value hides it immediately.
        viewModel.changeUiLiveData.observe(this) { remoteVal: Boolean ->
            viewModel.scope.cancel()
            if (remoteVal) {
                val appOpenAdManager = (this.application as MyApplication).appOpenAdManager
                appOpenAdManager.loadAd(this.applicationContext, true,
                    this@DirectMapOpenActivity,
                    object : IAppOpenAdLoaded {
                        override fun onAddLoaded() {
                            // The loading layout is hidden from this callback. When the
                            // remote value is false, it is hidden at once below.
                            binding.loadingLay.visibility = View.GONE
                        }
                    })
            } else {
                binding.loadingLay.visibility = View.GONE
            }
        }


        utility = Utility(this)
        dialog!!.setMessage("please wait while map is loading the route")
        // Without a network connection the tap does nothing and shows no message.
        binding.navigateBtn.setOnClickListener {
            if (utility!!.isNetworkAvailable()) {
                getRoute(currentPoint, destinationPoint)
            }
        }
        try {
            // The destination arrives as a geo URI: "geo:latitude,longitude?..."
            val data = intent?.data
            // For "geo:48.85,2.35?q=x", splitting on ":" gives "48.85,2.35?q=x" and the part
            // before the first comma gives latitude 48.85. The part after the first comma, cut at
            // "?", gives longitude 2.35. A missing URI becomes the string "null", and the split
            // index then fails.
            val latitude = data.toString().split(":")[1].split(",")[0].toDouble()
            val longitude = data.toString().split(",")[1].split("?")[0].toDouble()
            // Point.fromLngLat takes longitude first, unlike LatLng below.
            destinationPoint = Point.fromLngLat(longitude, latitude)
            // The address lookup result is written to the label from the main dispatcher once
            // utility returns it.
            lifecycleScope.launch(Dispatchers.Main) {
                binding.placeAddress.text = utility?.getAddress(latitude,longitude)
            }

            // Any parse failure above is swallowed by the empty catch, so destinationPoint stays
            // null. The marker is then skipped, and the navigate button ends in "Route not found".
            Log.d(TAG, "onCreate: Latitude:$latitude Longitude:$longitude")
        } catch (e: Exception) {
        }

        // The current position is captured once here. getRoute uses this snapshot, not a fresh GPS
        // reading taken when the button is pressed.
        currentPoint = Point.fromLngLat(gpsTracker!!.longitude, gpsTracker!!.latitude)
        binding.currentLocation.setOnClickListener { utility!!.cameraOnCurrentLocation(mMap) }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The style loads asynchronously. The compass, logo and attribution settings are applied
        // only in its callback.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style: Style ->
            val settings = mapboxMap.uiSettings
            settings.setCompassEnabled(true)
            settings.logoGravity = Gravity.START or Gravity.TOP
            settings.setAttributionGravity(Gravity.START or Gravity.TOP)
        }
        // When no destination was parsed, the map keeps its default camera and no marker is added.
        if (destinationPoint != null) {
            val position = CameraPosition.Builder()
                .tilt(0.0)
                .bearing(0.0)
                .zoom(17.0)
                .target(LatLng(destinationPoint!!.latitude(), destinationPoint!!.longitude()))
                .build()
            // The camera animates for 5000 ms to zoom 17, with no tilt or rotation, centred on the
            // destination.
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
            mMap!!.addMarker(MarkerOptions().position(LatLng(destinationPoint!!.latitude(),
                    destinationPoint!!.longitude())))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are stopped and the dialog dismissed before the map view is destroyed,
        // so neither outlives the activity.
        gpsTracker?.removeLocationUpdate()
        dialog?.dismiss()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    /**
     * The dialog is shown before any check. The failure paths below dismiss it and then show a
     * toast.
     */
    private fun getRoute(origin: Point?, destination: Point?) {
        dialog?.show()
        if (origin == null || destination == null) {
            dialog!!.dismiss()
            Toast.makeText(
                this,
                "Route not found",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The token registered with Mapbox in onCreate is preferred. The string resource is only a
        // fallback.
        val accessToken: String? = if (Mapbox.getAccessToken() != null) {
            Mapbox.getAccessToken()
        } else {
            getString(R.string.mapbox_access_token)
        }
        if (accessToken == null) {
            return
        }
        try {
            // The request runs asynchronously. The surrounding try only catches exceptions from
            // building or enqueuing the request, not exceptions raised inside the callback.
            NavigationRoute.builder(this)
                .accessToken(accessToken)
                .origin(origin)
                .destination(destination)
                .profile(DirectionsCriteria.PROFILE_DRIVING)
                .build()
                .getRoute(object : Callback<DirectionsResponse> {
                    override fun onResponse(
                        call: Call<DirectionsResponse>,
                        response: Response<DirectionsResponse>,
                    ) {
                        // A missing body and a body with an empty routes list both end in the same
                        // "Route not found" toast.
                        if (response.body() == null) {
                            dialog!!.dismiss()
                            Toast.makeText(
                                this@DirectMapOpenActivity,
                                "Route not found",
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        } else if (response.body()!!.routes().size < 1) {
                            Toast.makeText(
                                this@DirectMapOpenActivity,
                                "Route not found",
                                Toast.LENGTH_SHORT
                            ).show()
                            dialog!!.dismiss()
                            return
                        }
                        dialog!!.dismiss()
                        // Clearing the map removes the destination marker once a route is found.
                        mMap?.clear()
                        // Only the first returned route is used; any alternatives are ignored.
                        currentRoute = response.body()!!.routes()[0]
                        if (currentRoute != null) {
                            // shouldSimulateRoute(false) makes the navigation UI follow the
                            // device's real location instead of a simulated drive.
                            val options = NavigationLauncherOptions.builder()
                                .directionsRoute(currentRoute)
                                .shouldSimulateRoute(false)
                                .build()


                            NavigationLauncher.startNavigation(
                                this@DirectMapOpenActivity,
                                options
                            )
                        }
                    }

                    // Transport failures, such as no connectivity or a timeout, end here. The
                    // dialog is dismissed and the stack trace printed.
                    override fun onFailure(call: Call<DirectionsResponse>, throwable: Throwable) {
                        dialog!!.dismiss()
                        Toast.makeText(
                            this@DirectMapOpenActivity,
                            "Route not found",
                            Toast.LENGTH_SHORT
                        ).show()
                        throwable.printStackTrace()
                    }
                })
        } catch (e: Exception) {
            dialog?.dismiss()
            Toast.makeText(
                this,
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Back always opens MainActivity and finishes this screen, so it does not return to the app
     * that sent the geo intent.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(
                this,
                MainActivity::class.java
            )
        )
        finish()
    }


}
