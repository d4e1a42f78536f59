/*
 * Shows a Mapbox satellite-streets map with a banner ad and lets the user search for a place by
 * typed text or by speech, then marks that place and flies the camera to it. onCreate sets up
 * Mapbox, the views and Utility, then asks for the map asynchronously. onMapReady stores the map,
 * loads the style and only then wires the search and current-location buttons, so those taps
 * always have a map. Typed and spoken queries both go to Utility.getAddress, and each non-null
 * Address it emits is passed to moveMap and its first line is written into the search box.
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
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.utils.Utility
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import kotlinx.coroutines.launch

class SatelliteMap : BaseAdActivity(), OnMapReadyCallback {
    private var mMap: MapboxMap? = null
    private var voice: ImageView? = null
    var editText: EditText? = null
    private var button: ImageView? = null
    private var currentLocation: ImageView? = null
    private var mapView: MapView? = null
    private var cameraPosition: CameraPosition? = null
    var utility: Utility? = null
    private var latLng: LatLng? = null
    private var callback: LocationListeningCallback? = null

    companion object {
        /**
         * Request code passed to Utility.speak and matched in onActivityResult, so only this
         * screen's speech result is handled there.
         */
        const val SPEECH_INPUT_SATELLITE = 493
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox is set up with the access token before the layout holding the MapView is inflated
        // on the next line.
        Mapbox.getInstance(this, this@SatelliteMap.resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_satellite_map)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_SATELLITE_BANNER_IS_ENABLED)
        editText = findViewById(R.id.searchEditText)
        voice = findViewById(R.id.voiceImage)
        button = findViewById(R.id.searchImage)
        currentLocation = findViewById(R.id.satelliteCurrentLocation)
        mapView = findViewById(R.id.satelliteMapView)
        // The MapView receives the saved state so it can restore itself, and getMapAsync later
        // calls onMapReady on this activity.
        mapView!!.onCreate(savedInstanceState)
        mapView!!.getMapAsync(this)
        utility = Utility(this)
        callback = LocationListeningCallback(this)
        voice!!.setOnClickListener {
            utility!!.speak(SPEECH_INPUT_SATELLITE)
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The location component, the location engine and the compass setting are applied only
        // inside the style-loaded callback, since the location component is given the loaded
        // style.
        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {
            utility!!.enableLocationComponent(it, mapboxMap)
            callback!!.initializeLocationEngine()
            val uiSettings = mapboxMap.uiSettings
            uiSettings.isCompassEnabled = false
        }

        // If the network check fails or the box is blank, a tap does nothing and shows no message.
        button!!.setOnClickListener {
            if (this@SatelliteMap.utility!!.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(editText!!.text.toString())) {
                    // For each non-null Address emitted, the map is moved first; a failing
                    // getAddressLine is swallowed, so the marker and camera move still stand.
                    this@SatelliteMap.lifecycleScope.launch { this@SatelliteMap.utility?.getAddress(this@SatelliteMap.editText!!.text.toString())?.collect{ addresses -> if (addresses != null) {
                        moveMap(addresses)
                        try {
                            this@SatelliteMap.editText!!.setText(addresses.getAddressLine(0))
                        } catch (ignored: Exception) {
                        } }
                    }
                        // This runs only after collect returns, that is, once the address flow has
                        // completed.
                        this@SatelliteMap.utility!!.dismissKeyboard(this@SatelliteMap)
                    }

                }
            }
        }
        // mMap is assigned at the start of onMapReady, before this listener exists.
        currentLocation!!.setOnClickListener { this@SatelliteMap.utility!!.cameraOnCurrentLocation(mMap) }
    }

    /**
     * Clears every annotation first, so at most one search marker is shown. If listAddress is
     * null, the !! throws after the clear, leaving the map empty. Exceptions are printed and not
     * rethrown.
     */
    fun moveMap(listAddress: Address?) {
        this@SatelliteMap.lifecycleScope.launch {
            try {
                mMap?.clear()
                mMap!!.addMarker(
                    MarkerOptions()
                        .position(LatLng(listAddress!!.latitude, listAddress.longitude))
                )
                // Zoom 16 centred on the address; the position is also kept in the cameraPosition
                // field.
                cameraPosition =
                    CameraPosition.Builder()
                        .zoom(16.00)
                        .target(LatLng(listAddress.latitude, listAddress.longitude))
                        .build()

                // The camera flies to the new position over 2000 ms.
                mMap!!.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        cameraPosition!!
                    ), 2000
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Each lifecycle callback calls super and then forwards to the MapView, which needs these
     * calls to manage its own state.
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Only outState is handed to the MapView; the persistable bundle goes to super alone.
        mapView!!.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes reach only super; the speech case also needs RESULT_OK and non-null
        // data.
        if (requestCode == SPEECH_INPUT_SATELLITE) {
            if (resultCode == RESULT_OK && data != null) {
                this@SatelliteMap.lifecycleScope.launch {
                    // Look up the first phrase returned by speech recognition
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Takes the first recognised phrase and follows the typed-search path, but
                    // without the network check or keyboard dismissal.
                    this@SatelliteMap.utility?.getAddress(result!![0])?.collect{ addresses -> if (addresses != null) {
                        moveMap(addresses)
                        try {
                            this@SatelliteMap.editText!!.setText(addresses.getAddressLine(0))
                        } catch (ignored: Exception) {
                        } }
                    }
                }
            }
        }
    }
}
