/*
 * Shows one place on a satellite map. onCreate reads the coordinates, zoom, bearing and two texts
 * from the launching intent and asks for the map asynchronously. Once the map and its style are
 * ready, onMapReady flies the camera to the point, adds a marker, and wires a tilt toggle and an
 * info button that passes the texts on to InfoDetail. The remaining overrides forward each
 * lifecycle event to the MapView.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.os.Bundle
import com.norvera.navigation.R
import com.norvera.navigation.databinding.ActivityFamousPlaceDetailBinding
import com.norvera.navigation.utils.Utility
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import androidx.appcompat.app.AppCompatActivity

class FamousPlaceDetail : AppCompatActivity(), OnMapReadyCallback {

    private var latitude = 0.0
    private var longitude = 0.0
    private var bearing = 0.0
    private var zoom = 0.0
    private var counter = 0
    private var infoText :String?= null
    private var addressText:String?= null

    private lateinit var mMap: MapboxMap

    private lateinit var utility: Utility
    private var callback: LocationListeningCallback? = null
    private lateinit var binding: ActivityFamousPlaceDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK is set up before the layout is inflated, because the layout contains the
        // MapView.
        Mapbox.getInstance(this, resources.getString(R.string.mapbox_access_token))
        binding = ActivityFamousPlaceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.famousDetailMapView.getMapAsync(this)
        // The same savedInstanceState is given back to the MapView, which pairs with
        // onSaveInstanceState below.
        binding.famousDetailMapView.onCreate(savedInstanceState)

        // This must be set here, because onMapReady dereferences it with !!.
        callback = LocationListeningCallback(this)
        utility = Utility(this)

        if (intent != null) {
            // A missing extra falls back to 0.0, so the camera would aim at latitude 0, longitude
            // 0 with zoom 0. The two string extras stay null if they are absent.
            latitude = intent.getDoubleExtra("fLatitude", 0.0)
            longitude = intent.getDoubleExtra("fLongitude", 0.0)
            zoom = intent.getDoubleExtra("fZoom", 0.0)
            bearing = intent.getDoubleExtra("fBearing", 0.0)
            infoText = intent.getStringExtra("fInfo")
            addressText = intent.getStringExtra("fAddress")
        }
    }


    override fun onMapReady(mapboxMap: MapboxMap) {

        mMap = mapboxMap

        mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {

            // The location engine starts only after the style has finished loading.
            callback!!.initializeLocationEngine()

            // This is the first view: a 3000 ms fly-in to the stored target with the passed zoom
            // and bearing, and no tilt set.
            mapboxMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(zoom)
                        .bearing(bearing)
                        .build()
                ), 3000
            )
            // The marker sits on the same point as the camera target.
            mapboxMap.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))

            // Toggles the camera between a 60 degree tilt and a flat view
            binding.famousTilt.setOnClickListener {
                // counter only ever holds 0 or 1. The first tap tilts the camera to 60 degrees,
                // the next tap flattens it, and so on. Neither toggled position sets a bearing.
                if (counter == 0) {
                    counter = 1
                    mapboxMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(latitude, longitude))
                                .zoom(zoom)
                                .tilt(60.0)
                                .build()
                        ), 1000
                    )
                } else if (counter == 1) {
                    counter = 0
                    mapboxMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(latitude, longitude))
                                .zoom(zoom)
                                .tilt(0.0)
                                .build()
                        ), 1000
                    )
                }


            }

            // InfoDetail reads keys prefixed with "e", not "f". Null texts pass through unchanged.
            binding.famousInfo.setOnClickListener {
                val intent = Intent(this, InfoDetail::class.java)
                intent.putExtra("eAddress", addressText)
                intent.putExtra("eInfo", infoText)
                startActivity(intent)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        binding.famousDetailMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.famousDetailMapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.famousDetailMapView.onStart()
    }

    /**
     * The MapView's state goes into the same bundle that onCreate later hands back to it.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.famousDetailMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.famousDetailMapView.onDestroy()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        binding.famousDetailMapView.onLowMemory()
    }

    override fun onStop() {
        super.onStop()
        binding.famousDetailMapView.onStop()
    }
}
