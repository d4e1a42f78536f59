/*
 * Shows a traffic map screen: a Mapbox map drawn with traffic styles, a search box, voice search,
 * a day/night toggle and a button that recenters on the user. onCreate registers the Mapbox access
 * token, inflates the layout and requests the map asynchronously. onMapReady then attaches every
 * click listener, so none of the controls respond until the map exists. Typed queries and voice
 * results both go through utility.getAddress, and each address it emits is passed to moveMap,
 * which places a marker and flies the camera there. Every lifecycle callback is forwarded to the
 * MapView so it can start, pause and release its resources in step with the activity.
 */
package com.norvera.navigation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.PersistableBundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.google.android.material.floatingactionbutton.FloatingActionButton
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

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class TrafficMap : BaseAdActivity(), OnMapReadyCallback {

    /**
     * Null until onMapReady runs. moveMap and the recenter button read this field rather than the
     * callback parameter.
     */
    private var mMap: MapboxMap? = null
    private var mapView: MapView ?= null
    lateinit var editText: EditText
    private var search: ImageView?=null
    private var voice: ImageView?=null
    private var currentLocation: ImageView? =null
    var utility: Utility ?= null
    var callback: LocationListeningCallback ?= null
    private var button: FloatingActionButton?=null
    // 0 while the day style is shown, 1 while the night style is shown
    private var count = 0
    private var cameraPosition: CameraPosition ?= null
    private var latLng: LatLng ?= null
    private var t2: TextView ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContentView because the Mapbox instance must exist before the layout's
        // MapView is inflated.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))

        setContentView(R.layout.activity_traffic_map)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_TRAFFIC_ALERT_BANNER_IS_ENABLED)
        mapView = findViewById(R.id.trafficMapView)
        // Passes the saved bundle on so the MapView can restore its own state.
        mapView!!.onCreate(savedInstanceState)
        mapView!!.getMapAsync(this)
        editText = findViewById(R.id.searchEditText)
        search = findViewById(R.id.searchImage)
        voice = findViewById(R.id.voiceImage)
        currentLocation = findViewById(R.id.trafficCurrentLocation)
        utility = Utility(this)
        callback = LocationListeningCallback(this)
        button = findViewById(R.id.dayNightFloating)
        t2 = findViewById(R.id.t2)
        t2!!.setSelected(true)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(mapboxMap: MapboxMap)
    {
        mMap = mapboxMap

       // Loading a style is asynchronous. The location component needs the loaded style, so
       // location tracking starts only inside this callback.
       mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2") { style ->

            utility!!.enableLocationComponent(style,mapboxMap)
           callback!!.initializeLocationEngine()
            mMap!!.uiSettings.isCompassEnabled = false
    }

        search!!.setOnClickListener {

            // Without a network, or with an empty query, the click does nothing and shows no
            // message.
            if (utility!!.isNetworkAvailable()){

                if (!TextUtils.isEmpty(editText.text.toString())){

                    lifecycleScope.launch {

                        // Every non-null address the flow emits moves the map, so the last
                        // emission is where the map ends. The search text is replaced with that
                        // address's first line, and any exception from reading it is ignored.
                        utility?.getAddress(editText.text.toString())?.collect { listAddress ->
                            if (listAddress != null) {
                                moveMap(listAddress)
                              try {
                                  editText.setText(listAddress.getAddressLine(0))
                              }catch (ex: Exception){}
                            }
                        }
                        // Runs only after collect returns, so the keyboard closes once the flow
                        // has completed.
                        utility!!.dismissKeyboard(this@TrafficMap)
                    }
                }
        }
    }

        button!!.setOnClickListener {

            // For example, from count 0 a click loads the night style, shows the day icon as the
            // next choice and sets count to 1. The next click reverses all three.
            when(count){

                0 ->{
                     button!!.setImageResource(R.drawable.ic_traffic_day)
                    count = 1

                   mapboxMap.setStyle("mapbox://styles/mapbox/traffic-night-v2")

                }
                1 ->{
                     button!!.setImageResource(R.drawable.ic_traffic_night)
                    count = 0

                 mapboxMap.setStyle("mapbox://styles/mapbox/traffic-day-v2")


                }

            }
    }

        voice!!.setOnClickListener {

           // Starts speech input under SPEECH_INPUT_TRAFFIC. The recognized text comes back
           // through onActivityResult.
           utility!!.speak(SPEECH_INPUT_TRAFFIC)
    }

        currentLocation!!.setOnClickListener {
          utility!!.cameraOnCurrentLocation(mMap)
        }

}


    public override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    public override fun onPause() {
        super.onPause()
        mapView!!.onPause()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView!!.onSaveInstanceState(outState)
    }

    /**
     * Both save overloads forward the same outState to the MapView.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapView!!.onSaveInstanceState(outState)
    }

    public override fun onDestroy() {
        super.onDestroy()
        mapView!!.onDestroy()
    }

    public override fun onStop() {
        super.onStop()
        mapView!!.onStop()
    }

    public override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for this request code, with RESULT_OK and non-null data, are handled.
        // Anything else is ignored.
        if (requestCode == SPEECH_INPUT_TRAFFIC) {
            if (resultCode == RESULT_OK && data != null) {

                lifecycleScope.launch {

                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    if (utility == null) {
                        return@launch
                    }
                    // Uses the first entry in the recognition results as the address query, then
                    // follows the same path as the typed search.
                    utility?.getAddress(result!![0])?.collect { listAddress ->
                        if (listAddress != null) {
                            moveMap(listAddress)
                            try {
                                editText.setText(listAddress.getAddressLine(0))
                            } catch (ex: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }


     /**
      * Clears every existing annotation before adding a single marker, so at most one search
      * marker is on the map. The camera flies to zoom 16 over 2000 ms. A null address or null map
      * throws inside the try, and the stack trace is printed.
      */
     fun moveMap(listAddress: Address?){

        lifecycleScope.launch {

            try {
                if (mMap != null) {
                    mMap!!.clear()
                }
                mMap!!.addMarker(MarkerOptions().position(LatLng(listAddress?.getLatitude()!!, listAddress.getLongitude())))

                cameraPosition = CameraPosition.Builder().zoom(16.0).target(LatLng(listAddress.getLatitude(), listAddress.getLongitude())).build()
                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition!!), 2000)
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Request code used both to launch voice input and to recognize its result.
         */
        const val SPEECH_INPUT_TRAFFIC = 78
    }
}
