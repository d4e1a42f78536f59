/*
 * Shows the device's position on a Mapbox map, with latitude and longitude text from GpsTrackers
 * and a place name streamed from Utility, and lets the user share or copy that text. onCreate sets
 * the access token, inflates the layout, creates the helpers and starts collecting the name flow.
 * onMapReady then loads the style, turns on the location component and engine, and wires the three
 * buttons. Each lifecycle callback is passed on to the map view, and onDestroy also stops the
 * tracker's updates.
 */
package com.norvera.navigation.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.databinding.ActivityCurrentLocationBinding
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import kotlinx.coroutines.launch

class CurrentLocation : BaseAdActivity(), OnMapReadyCallback {

    private var gpsTracker: GpsTrackers? = null
    private var utility: Utility? = null

    private var callback: LocationListeningCallback? = null

    lateinit var binding: ActivityCurrentLocationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val context: Context = this
        // Mapbox has to be set up with the token before the layout holding the map view is
        // inflated on the next line.
        Mapbox.getInstance(context, resources.getString(R.string.mapbox_access_token))
        binding = ActivityCurrentLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        showBanner(RemoteConstant.ADMOB_MY_LOCATION_BANNER_IS_ENABLED)

        // The map view keeps no lifecycle of its own, so it gets each activity callback here and
        // in the overrides below.
        binding.currentLocationMapView.onCreate(savedInstanceState)
        binding.currentLocationMapView.getMapAsync(this)

        gpsTracker = GpsTrackers(context)
        utility = Utility(context)
        callback = LocationListeningCallback(this)

        // The coordinates are read once, when the activity is created, and later tracker updates
        // do not change these labels in this code.
        binding.currentLatitude.text = gpsTracker!!.latitude.toString()
        binding.currentLongitude.text = gpsTracker!!.longitude.toString()

        lifecycleScope.launch {
            // If utility is null, the coroutine ends without collecting and the name label keeps
            // its layout text; collection is cancelled with lifecycleScope.
            val flow = utility?.currentLocationName() ?: return@launch
            flow.collect {
                binding.currentLocationNameTextView.text = it
            }
        }
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        // The location component and engine start only inside the style callback, because
        // enableLocationComponent needs the loaded style.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11") { style ->
            utility!!.enableLocationComponent(style, mapboxMap)
            callback!!.initializeLocationEngine()
            mapboxMap.uiSettings.isCompassEnabled = false
        }

        // The buttons get their listeners here, so they do nothing until the map is ready.
        binding.currentCurrentLocation.setOnClickListener {
            utility!!.cameraOnCurrentLocation(mapboxMap)
        }

        binding.shareCurrentLocation.setOnClickListener {
            try {
                // Built from the displayed text, so labels "12.5" and "77.1" give q=12.5,77.1.
                // Sharing works even while the name is still empty, and any exception is only
                // printed.
                val mapsLink = "https://maps.google.com/maps?q=" + binding.currentLatitude.text + "," + binding.currentLongitude.text
                val body =
                    "My Location : " + binding.currentLocationNameTextView.text + "\n" + "Latitude : " + binding.currentLatitude.text + "\n" + "Longitude : " + binding.currentLongitude.text + "\n" + "Open : " + mapsLink
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body)
                startActivity(Intent.createChooser(sharingIntent, "Share via"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copyCurrentLocation.setOnClickListener {
            // Copying needs a resolved name; otherwise an error is shown on the name label
            // instead.
            if (!TextUtils.isEmpty(binding.currentLocationNameTextView.text.toString())) {
                val mapsLink =
                    "http://maps.google.com/maps?q=loc:" + binding.currentLatitude.text + "," + binding.currentLongitude.text
                val body =
                    "My Location : " + binding.currentLocationNameTextView.text + "\n" + "Latitude : " + binding.currentLatitude.text + "\n" + "Longitude : " + binding.currentLongitude.text + "\n" + "Open : " + mapsLink
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", body)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    this,
                    "copy to clipboard",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // location name has not been resolved yet
                binding.currentLocationNameTextView.error =
                    "location is empty"
                binding.currentLocationNameTextView.requestFocus()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.currentLocationMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.currentLocationMapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.currentLocationMapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.currentLocationMapView.onSaveInstanceState(outState)
    }

    /**
     * Only outState is passed on to the map view; the persistent bundle goes just to the
     * superclass.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        binding.currentLocationMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.currentLocationMapView.onDestroy()
        // Stops the GPS updates that GpsTrackers started when it was created in onCreate.
        gpsTracker?.removeLocationUpdate()
    }

    override fun onStop() {
        super.onStop()
        binding.currentLocationMapView.onStop()
    }

    override fun onStart() {
        super.onStart()
        binding.currentLocationMapView.onStart()
    }
}
