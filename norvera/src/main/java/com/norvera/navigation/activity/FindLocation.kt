/*
 * Shows a Mapbox map where the user picks a place by typing an address, speaking one, using the
 * current location or receiving one through the launching intent, then saves it through
 * DatabaseHelper. onCreate builds the views and listeners, and getMapAsync later calls onMapReady,
 * which sets mMap, loads the style and applies any place passed in the intent. Every lookup path
 * writes the same shared fields: the search text, isLocationAV and latitude/longitude. The Save
 * button reads only the text and latitude/longitude, so whichever path wrote last decides what
 * gets stored. Each activity lifecycle callback is forwarded to the MapView.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.database.DatabaseHelper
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
import java.io.IOException

@Suppress("DEPRECATION")
class FindLocation : BaseAdActivity(), OnMapReadyCallback {
    private var mapView: MapView? = null
    var mMap: MapboxMap? = null
    private var search: ImageView? = null
    private var voice: ImageView? = null
    private var currentLocation: ImageView? = null
    var isLocationAV: String? = null
    private lateinit var helper: DatabaseHelper
    private lateinit var savePlace: FloatingActionButton
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by the search and current-location
     * buttons, so a tap on either blocks both for two seconds.
     */
    private var mLastClickTime: Long = 0
    var editText: EditText? = null
    /**
     * Coordinates the Save button stores; the initial 0.0 means no place has been found yet, and
     * Save refuses it.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    private var title: String? = null
    /**
     * Place coordinates read from the intent extras in onMapReady, kept apart from
     * latitude/longitude until they pass the check there.
     */
    private var lat = 0.0
    private var lng = 0.0
    private lateinit var callback: LocationListeningCallback
    var utility: Utility? = null
    var latLng: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised with the access token before the layout containing the
        // MapView is inflated.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_find_location)
        // setContentView runs before super.onCreate, so the layout is already in place when the
        // base class's onCreate runs.
        super.onCreate(savedInstanceState)

        showBanner(RemoteConstant.ADMOB_ADDRESS_FINDER_BANNER_IS_ENABLED);

        mapView = findViewById(R.id.addressFinderMapView)
        mapView!!.onCreate(savedInstanceState)
        // The map arrives later through onMapReady; mMap stays null until then, so code that uses
        // mMap!! assumes the map has loaded.
        mapView!!.getMapAsync(this)
        editText = findViewById(R.id.searchEditText)
        savePlace = findViewById(R.id.savePlaces)
        search = findViewById(R.id.searchImage)
        voice = findViewById(R.id.voiceImage)
        currentLocation = findViewById(R.id.addressFinderCurrentLocation)
        helper = DatabaseHelper(this)
        utility = Utility(this)
        callback = LocationListeningCallback(this)
        voice!!.setOnClickListener {
            utility!!.speak(SPEECH_INPUT_LOCATION_FINDER)
        }
        savePlace.setOnClickListener {
            // Saving needs non-empty text and both coordinates non-null and non-zero; for example,
            // right after launch with no lookup done, latitude is still 0.0 and the tap does
            // nothing.
            if (editText!!.text.isNotEmpty() && latitude != 0.0 && longitude != 0.0 && latitude != null && longitude != null) {
                if (helper.addLocation(editText!!.text.toString(), latitude!!, longitude!!)) {
                    // Only a successful insert hides the button, and nothing here shows it again,
                    // so at most one place is saved per visit through this path.
                    savePlace.visibility = View.GONE
                    Toast.makeText(this, "Save place successfully", Toast.LENGTH_SHORT).show()
                }
            }
        }
        currentLocation!!.setOnClickListener(View.OnClickListener setOnClickListener@{
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The camera moves at once, while the address below arrives asynchronously.
            utility!!.cameraOnCurrentLocation(mMap)
            lifecycleScope.launch {
                // Each non-null address the flow emits overwrites the text and coordinates; any
                // exception during these assignments is ignored, so fields set before it keep
                // their new values.
                utility?.getAddress()?.collect { address ->
                    if (address == null) return@collect
                    try {
                        editText!!.setText(address.getAddressLine(0))
                        isLocationAV = address.getAddressLine(0)
                        latitude = address.latitude
                        longitude = address.longitude
                    } catch (_: Exception) {
                    }
                }
            }
        })
        search!!.setOnClickListener(View.OnClickListener setOnClickListener@{
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // Without a network connection or with empty text, the tap does nothing and shows no
            // message.
            if (utility!!.isNetworkAvailable()) {
                if (!TextUtils.isEmpty(editText!!.text.toString())) {
                    lifecycleScope.launch {
                        utility?.getAddress(editText!!.text.toString())?.collect { address ->
                            if (address == null) return@collect
                            try {
                                editText!!.setText(address.getAddressLine(0))
                                isLocationAV = address.getAddressLine(0)
                                latitude = address.latitude
                                longitude = address.longitude
                                val position = CameraPosition.Builder().tilt(0.0).bearing(0.0).zoom(16.0)
                                        .target(LatLng(address.latitude, address.longitude)).build()
                                // The camera flies to the result at zoom 16 over 5000 ms.
                                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
                                val markerOptions = MarkerOptions().position(LatLng(address.latitude, address.longitude))
                                // A new marker is added for each result, and none are removed, so
                                // earlier search markers stay on the map.
                                mMap!!.addMarker(markerOptions)
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // collect suspends until the address flow completes, so the keyboard is
                        // dismissed only after that.
                        utility!!.dismissKeyboard(this@FindLocation)
                    }
                }
            }
        })
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        // The location component and location engine are started inside the style callback because
        // they need the style to be loaded.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            utility!!.enableLocationComponent(style, mapboxMap)
            callback.initializeLocationEngine()
            val uiSettings = mMap!!.uiSettings
            uiSettings.isCompassEnabled = false
            if (intent != null) {
                title = intent.getStringExtra("titlePlace")
                lat = intent.getDoubleExtra("latitudePlace", 0.0)
                lng = intent.getDoubleExtra("longitudePlace", 0.0)
                // Extras default to 0.0 when absent, so a place is shown only if it has a title
                // and both coordinates are non-zero. This sets lat/lng, the text and
                // latitude/longitude, which are what Save uses.
                if (!TextUtils.isEmpty(title) && lat != 0.0 && lng != 0.0) {
                    editText!!.setText(title)
                    isLocationAV = title
                    latitude = lat
                    longitude = lng
                    val position = CameraPosition.Builder().target(LatLng(lat, lng)).zoom(16.0).build()
                    mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                }
            }
        }
        // This reverse lookup starts without waiting for the style callback, so it and the
        // intent's place write the same fields independently, and whichever finishes later wins.
        lifecycleScope.launch {
            utility?.getAddress()?.collect { address ->
                if (address == null) return@collect
                try {
                    editText!!.setText(address.getAddressLine(0))
                    isLocationAV = address.getAddressLine(0)
                    latitude = address.latitude
                    longitude = address.longitude
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs every activity lifecycle event forwarded to it, which the overrides from
        // here down to onStart do.
        mapView!!.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * The persistable variant forwards only the regular bundle to the MapView.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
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


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Results come from the recognizer started by utility.speak with this request code;
            // cancelled or empty results are skipped.
            SPEECH_INPUT_LOCATION_FINDER -> if (resultCode == RESULT_OK && null != data) {
                lifecycleScope.launch {
                    // Only the first recognition result is used; if the results list is missing,
                    // the coroutine ends without changing anything.
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: return@launch
                    editText!!.setText(utility!!.getLocationName(result[0]))
                    latLng = utility!!.getLatLng(result[0])
                    // When the spoken text gives no LatLng, latitude and longitude become null,
                    // which makes Save refuse until another lookup succeeds.
                    latitude = latLng?.latitude
                    longitude = latLng?.longitude
                    if (latLng != null) {
                        val position = CameraPosition.Builder().tilt(0.0).bearing(0.0).zoom(16.0)
                            .target(LatLng(latLng!!)).build()
                        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
                        val markerOptions = MarkerOptions().position(LatLng(latLng!!))
                        mMap!!.addMarker(markerOptions)
                        isLocationAV = utility!!.getLocationName(result[0])
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code that ties the speak call in onCreate to the matching branch in
         * onActivityResult.
         */
        const val SPEECH_INPUT_LOCATION_FINDER = 13
    }
}
