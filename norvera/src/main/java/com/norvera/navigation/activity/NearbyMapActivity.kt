/*
 * Shows one place's details, parsed from a JSON intent extra, on a Mapbox map with share, website
 * and driving-navigation buttons. onCreate copies the place's lat, lng and link into fields that
 * the map callback, the share action and getRoute read later. It also forwards each activity
 * lifecycle call to the MapView. onMapReady styles the map, drops a marker and animates to the
 * place. The navigation button asks the directions service for a driving route from the
 * GpsTrackers position to the place, and the first route found launches turn-by-turn navigation. A
 * single progress dialog field is shown for the request and dismissed on each completion path.
 */
package com.norvera.navigation.activity

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.nearby.PlaceDetails
import com.norvera.navigation.databinding.ActivityNearbyMapBinding
import com.norvera.navigation.utils.GpsTrackers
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
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NearbyMapActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityNearbyMapBinding
    /**
     * Stays null until onMapReady runs, which is why getRoute clears it with a safe call.
     */
    private var mMap: MapboxMap? = null
    private var lat = 0.0
    private var lng = 0.0
    /**
     * A null or empty link hides the website button, and the share text then uses the address in
     * its place.
     */
    private var link: String? = ""
    private lateinit var gpsTrackers: GpsTrackers
    private var currentRoute: DirectionsRoute? = null
    /**
     * Kept as a field so the route callbacks and onDestroy can dismiss it; each navigation click
     * replaces it with a new dialog.
     */
    private var dialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Mapbox SDK must be initialised with the access token before a layout containing a
        // MapView is inflated.
        Mapbox.getInstance(
            this,
            resources.getString(R.string.mapbox_access_token)
        )
        binding = ActivityNearbyMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "placeDetails" extra is expected to hold a JSON-serialised PlaceDetails.
        val placeObject = Gson().fromJson(
            intent.getStringExtra("placeDetails"),
            PlaceDetails::class.java
        )
        lat = placeObject.lat
        lng = placeObject.lng
        link = placeObject.link

        gpsTrackers = GpsTrackers(this)
        binding.placeName.text = placeObject.name
        binding.placeCategory.text = placeObject.type
        binding.placeAddress.text = placeObject.address
        // A null or empty postal code is shown as "Postal Code : __".
        binding.postalCode.text =
            "Postal Code" + " : " + (if (placeObject.postalCode.isNullOrEmpty()) "__" else placeObject.postalCode)

        // The MapView must get onCreate with the saved state before getMapAsync; the lifecycle
        // overrides below forward the remaining callbacks.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)

        binding.fabShareBtn.setOnClickListener {
            try {
                var shareUrl = "https://maps.google.com/maps?q=loc:" + lat + "," + lng
                shareUrl += "\n\n" + " " + link.orEmpty().ifEmpty {
                    placeObject.address
                }
                val shareObj = "Name : ${placeObject.name}" +
                        "\nAddress : ${placeObject.address}" +
                        "\nLinks : ${shareUrl}"
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareObj)
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if (link.isNullOrEmpty()) {
            binding.fabWebsiteBtn.visibility = View.GONE
        }

        // If no installed app can handle the view intent, the exception is swallowed and the tap
        // does nothing.
        binding.fabWebsiteBtn.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }

        }

        binding.fabNavigationBtn.setOnClickListener {

            // The tracker's position is read at click time; Point.fromLngLat takes longitude
            // before latitude.
            getRoute(
                originPoint = Point.fromLngLat(gpsTrackers.longitude, gpsTrackers.latitude),
                destinationPoint = Point.fromLngLat(lng, lat)
            )
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {

        mMap = mapboxMap
        //Sets the map style using Mapbox's street map style, then configures the map once it is loaded.
        mapboxMap.setStyle(
            "mapbox://styles/mapbox/streets-v11"
        ) { style ->
            val uiSettings = mapboxMap.uiSettings //Gets the map's Ui settings
            uiSettings.isCompassEnabled = false //Disables compass
            uiSettings.logoGravity = Gravity.TOP or Gravity.START //Sets the map's logo to the top left
            uiSettings.attributionGravity =
                Gravity.TOP or Gravity.START //Sets the map's attribute to the top left

            // The marker is added only once the style has loaded; a successful route clears it
            // again.
            mMap!!.addMarker(
                MarkerOptions()
                    .position(LatLng(lat, lng))
            )


            // Moves to the place at zoom 16, facing north with no tilt, over 5000 ms.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .bearing(0.0)
                        .tilt(0.0)
                        .target(LatLng(lat, lng))
                        .zoom(16.0)
                        .build()
                ), 5000
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * This overload forwards only outState to the map view, not the persistable bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Dismisses any route dialog that is still showing, stops the tracker's location updates, and
     * then destroys the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        gpsTrackers.removeLocationUpdate()
        binding.mapView.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    private fun getRoute(originPoint: Point?, destinationPoint: Point?) {
        // A new dialog is created on every click; cancelling it hides the spinner but does not
        // stop the request.
        dialog = ProgressDialog(this)
        dialog!!.setCancelable(true)
        dialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog!!.setMessage("please wait while map is loading the route")
        dialog!!.show()

        // If either point is null, no request is made and the dialog is dismissed at once.
        if (originPoint != null && destinationPoint != null) {

            // Prefers the token held by the Mapbox instance set up in onCreate, falling back to
            // the string resource.
            val accessToken =
                Mapbox.getAccessToken() ?: getString(R.string.mapbox_access_token)
                ?: return
            try {
                // The route request runs asynchronously, and its callbacks dismiss the dialog.
                NavigationRoute.builder(this)
                    .accessToken(accessToken)
                    .origin(originPoint)
                    .destination(destinationPoint)
                    .profile(DirectionsCriteria.PROFILE_DRIVING)
                    .build()
                    .getRoute(object : Callback<DirectionsResponse> {
                        override fun onResponse(
                            call: Call<DirectionsResponse>,
                            response: Response<DirectionsResponse>
                        ) {
                            val body = response.body()
                            // A missing body or an empty route list ends the request quietly, with
                            // no message to the user.
                            if (body == null) {
                                dialog!!.dismiss()
                                return
                            }
                            if (body.routes().size < 1) {
                                dialog!!.dismiss()
                                return
                            }

                            // Only the first returned route is used.
                            currentRoute = body.routes()[0]
                            dialog!!.dismiss()
                            // Removes the place marker once a route is found.
                            mMap?.clear()
                            // Simulation is turned off, so the navigation UI follows the device's
                            // real location along the route.
                            val options = NavigationLauncherOptions.builder()
                                .directionsRoute(currentRoute)
                                .shouldSimulateRoute(false)
                                .build()
                            NavigationLauncher.startNavigation(this@NearbyMapActivity, options)
                        }

                        override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                            // A transport failure, such as no network, shows "Route not found".
                            dialog!!.dismiss()
                            Toast.makeText(this@NearbyMapActivity, "Route not found", Toast.LENGTH_SHORT).show()
                            t.printStackTrace()
                        }
                    })
            } catch (e: Exception) {
                // Catches exceptions thrown while building or sending the request and shows a
                // generic message instead.
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        } else dialog!!.dismiss()
    }
}
