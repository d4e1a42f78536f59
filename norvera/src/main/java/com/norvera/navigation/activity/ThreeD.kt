/*
 * Shows a Mapbox street map with 3D building extrusions centred on the device's GPS fix, and lets
 * the user search for a place by typed or spoken text and switch between a light and a dark style.
 * onCreate sets up Mapbox, the views and the helper objects, and getMapAsync later calls
 * onMapReady. onMapReady loads the style, turns on the building layer and the location component,
 * and wires every click listener. Typed queries and speech results returned through
 * onActivityResult both resolve through Utility.getAddress and end in moveMap. The MapView gets no
 * lifecycle events of its own, so each activity callback forwards them by hand.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.PersistableBundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.plugins.building.BuildingPlugin
import kotlinx.coroutines.launch

class ThreeD : BaseAdActivity(),OnMapReadyCallback {
    var mapView: MapView? = null
    var voice: ImageView? = null
    var search: ImageView? = null
    var editText: EditText? = null
    var currentLocation: ImageView? = null
    var button: FloatingActionButton? = null
    /**
     * Style toggle state: 0 means the streets style is showing and the next tap goes dark; 1 means
     * dark is showing and the next tap goes back.
     */
    var count:Int = 0
    private var cameraPosition: CameraPosition? = null
    var callback: LocationListeningCallback? = null
    var gpsTracker: GpsTrackers? = null
    var mMap: MapboxMap? = null
    var plugin: BuildingPlugin? = null
    companion object {
        /**
         * Request code handed to utility.speak and matched in onActivityResult, so only this
         * screen's speech results are handled.
         */
        const val SPEECH_INPUT_3D = 15
    }
    var utility: Utility? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must hold an instance with the access token before the layout that contains the
        // MapView is inflated.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_three_d)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_3D_MAP_BANNER_IS_ENABLED)
        gpsTracker = GpsTrackers(this)
        mapView = findViewById(R.id.threeMapView)
        // The map loads asynchronously, so onMapReady runs after onCreate returns and the
        // listeners are attached only then.
        mapView!!.getMapAsync(this)
        mapView!!.onCreate(savedInstanceState)
        voice = findViewById(R.id.voiceImage)
        search = findViewById(R.id.searchImage)
        editText = findViewById(R.id.searchEditText)
        currentLocation = findViewById(R.id.threeCurrentLocation)
         utility = Utility(this)
          callback = LocationListeningCallback(this)
        button = findViewById(R.id.dayNightFloatingThree)



    }



    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The building plugin and the location component both need a loaded style, so their setup
        // runs inside this callback.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            plugin = BuildingPlugin(mapView!!, mapboxMap, style)
            // Buildings appear only at zoom 16 and above, drawn at half opacity.
            plugin!!.setMinZoomLevel(16f)
            plugin!!.setOpacity(0.5f)
            plugin!!.setVisibility(true)
            val locationComponent = mMap!!.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(
                    this,
                    style
                ).build()
            )
            locationComponent.isLocationComponentEnabled = true
            // TRACKING keeps the camera following the user, and COMPASS draws the location puck
            // with its heading.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.COMPASS
            // The later tilt call overrides the first, so the camera ends at bearing 0, tilt 60
            // and zoom 17 over the tracker's latitude and longitude.
            val position = CameraPosition.Builder()
                .bearing(0.0)
                .tilt(0.0)
                .target(LatLng(gpsTracker!!.latitude, gpsTracker!!.longitude))
                .zoom(17.0)
                .tilt(60.0)
                .build()
            // Fly-in to the user's position over 5000 ms.
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
            callback!!.initializeLocationEngine()
            mMap!!.uiSettings.isCompassEnabled = false
        }
        search!!.setOnClickListener {
            // The search does nothing when there is no network or the text box is empty.
            if (utility!!.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(editText!!.text.toString())) {
                    lifecycleScope.launch {
                        utility?.getAddress(editText!!.text.toString())?.collect {address->
                            if (address != null) {
                                moveMap(address)
                                try {
                                    editText!!.setText(address.getAddressLine(0))
                                }catch (e:Exception){

                                }
                            }
                        }
                        utility!!.dismissKeyboard(this@ThreeD)
                    }


                }

            }

        }
        currentLocation!!.setOnClickListener {
            utility!!.cameraOnCurrentLocation(mMap)
        }

        voice!!.setOnClickListener {
            utility!!.speak(SPEECH_INPUT_3D)
        }

        button!!.setOnClickListener {
            // Each tap swaps the icon, flips count and reloads the other style URL.
            if (count == 0){
                button!!.setImageResource(R.drawable.ic_traffic_day)
                count = 1
                mapboxMap.setStyle("mapbox://styles/mapbox/dark-v10")
            }
            else if (count == 1){
                button!!.setImageResource(R.drawable.ic_traffic_night)
                count = 0
                mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11")
            }
        }

    }

     /**
      * Drops a single marker at the address and animates the camera to it inside a coroutine.
      */
     fun moveMap(listAddress: Address) {

        lifecycleScope.launch {
            try {
                if (mMap != null) {
                    // Clearing first means only the latest search pin stays on the map. If mMap is
                    // null, the next line throws and the catch below prints the error.
                    mMap!!.clear()
                }
                mMap!!.addMarker(
                    MarkerOptions().position(LatLng(listAddress.latitude, listAddress.longitude))
                )

                // Zoom 16 matches the plugin's minimum zoom, so buildings are drawn at the
                // destination.
                cameraPosition = CameraPosition.Builder()
                    .zoom(16.0)
                    .target(LatLng(listAddress.latitude, listAddress.longitude))
                    .build()
                // Camera move to the searched place over 2000 ms.
                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!), 2000)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


    }

    /**
     * Each lifecycle callback passes the same event on to the MapView so it can manage its
     * rendering and resources.
     */
    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The MapView saves its own camera and state into the same bundle.
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
        // Stops GPS updates once the activity is destroyed.
        gpsTracker?.removeLocationUpdate()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only speech results carrying this screen's request code with RESULT_OK and data are
        // handled; everything else is ignored.
        if (requestCode == SPEECH_INPUT_3D) {
            if (resultCode == RESULT_OK && data != null) {
                lifecycleScope.launch {
                    val result =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    utility?.getAddress(result!![0])?.collect {listAddress->
                        if (listAddress != null) {
                            moveMap(listAddress)
                            try {
                                editText!!.setText(listAddress.getAddressLine(0))
                            }catch (e:Exception){

                            }
                        }
                    }
                }

            }
        }

    }
}
