/*
 * Wraps a Context with helpers for a Mapbox map screen. It moves the camera to the position read
 * from a GpsTrackers instance, turns coordinates into address text and place names into
 * coordinates with the Android Geocoder, and adds keyboard, connectivity and speech-input helpers.
 * The geocoding methods move the blocking Geocoder calls onto Dispatchers.IO through flowOn, an
 * async on a new scope, or withContext. Each lookup asks for one result and reads only the first
 * entry. Failures are caught, so callers get an empty string, null, an empty flow, the input text
 * or a default LatLng instead of an exception.
 */
package com.norvera.navigation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class Utility(context: Context) {
    var context: Context = context
    /**
     * Every camera move and current-location lookup reads latitude and longitude from this tracker
     * at the moment of the call.
     */
    private val gpsTracker = GpsTrackers(context)
    /**
     * Built once from the context and shared by every lookup below; as an internal var it can be
     * replaced from inside the module.
     */
    internal var geocoder: Geocoder = Geocoder(this.context)


    /**
     * Flat, north-up camera at zoom 16 on the tracker position, animated over 5000 ms; a null map
     * makes this do nothing.
     */
    fun cameraOnCurrentLocation(mMap: MapboxMap?) {
        val position: CameraPosition = CameraPosition.Builder()
                .tilt(0.0)
                .bearing(0.0)
                .zoom(16.0)
                .target(LatLng(gpsTracker.latitude, gpsTracker.longitude))
                .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
    }

    suspend fun currentLocationName(): Flow<String> = flow<String> {
        try {
            val addresses = geocoder.getFromLocation(gpsTracker.latitude, gpsTracker.longitude, 1)
            // An empty result list makes get(0) throw, and the catch emits an empty string
            // instead, so a collector still receives one string.
            emit(addresses?.get(0)?.getAddressLine(0) ?: "")
        } catch (e: Exception) {
            emit("")
        }
    }.flowOn(Dispatchers.IO)


    fun dismissKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (null != activity.currentFocus)
            imm.hideSoftInputFromWindow(activity.currentFocus!!.applicationWindowToken, 0)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return !(activeNetworkInfo == null || !activeNetworkInfo.isConnected)
    }

    suspend fun getAddress(places: String): Flow<Address?> = flow<Address?> {
        try {
            // On an empty list or any exception nothing is emitted, so collectors see a flow that
            // completes with no value; null is emitted only when the geocoder itself returns null.
            val list = geocoder.getFromLocationName(places, 1)
            val address = list?.get(0)
            emit(address)
        } catch (e: Exception) {
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getAddress(lat: Double, lng: Double): String? {
        // Runs the lookup on a fresh IO scope and awaits it, giving null for a null list, an empty
        // list (caught) or any geocoder error.
        val currentLocation = CoroutineScope(Dispatchers.IO).async {
            try {
                val list = geocoder.getFromLocation(lat, lng, 1)
                val address = list?.get(0)
                address?.getAddressLine(0)
            } catch (e: Exception) {
                null
            }
        }
        return currentLocation.await()
    }

    /**
     * Same as the place-name version, but looks up the tracker's current coordinates.
     */
    suspend fun getAddress(): Flow<Address?> = flow<Address?> {
        try {
            val list = geocoder.getFromLocation(gpsTracker.latitude, gpsTracker.longitude, 1)
            val address = list?.get(0)
            emit(address)
        } catch (e: Exception) {
        }
    }.flowOn(Dispatchers.IO)

    fun enableLocationComponent(loadedMapStyle: Style, mMap: MapboxMap) {
        try {
            // Check if permissions are enabled
            if (PermissionsManager.areLocationPermissionsGranted(context)) {

                // Get an instance of the LocationComponent.
                val locationComponent: LocationComponent = mMap.locationComponent

                // Activate the LocationComponent
                locationComponent.activateLocationComponent(
                        LocationComponentActivationOptions.builder(context, loadedMapStyle).build()
                )

                // Enable the LocationComponent so that it's visible on the map
                locationComponent.isLocationComponentEnabled = true

                // Set the LocationComponent's camera mode
                locationComponent.setCameraMode(24)

                // Set the LocationComponent's render mode
                locationComponent.setRenderMode(4)

                // Same camera settings as cameraOnCurrentLocation.
                val position: CameraPosition = CameraPosition.Builder()
                        .bearing(0.0)
                        .tilt(0.0)
                        .target(LatLng(gpsTracker.latitude, gpsTracker.longitude))
                        .zoom(16.0)
                        .build()
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 5000)
            }
        } catch (e: Exception) {
        }
    }

    suspend  fun getLatLng(name: String): LatLng = withContext(Dispatchers.IO){
        // Returned unchanged when the geocoder finds nothing or throws.
        var source = LatLng()
        try {
            val list = geocoder.getFromLocationName(name, 1)
            // A null list makes the !! throw, which the catch below prints.
            if (!list!!.isEmpty()) {
                val address: Address = list[0]
                source = LatLng(address.latitude, address.longitude)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return@withContext source
    }

    suspend fun getLocationName(value: String) = withContext(Dispatchers.IO){
        // Falls back to the input, so an unmatched query such as "xyz" comes back as "xyz".
        var location = value
        try {
            val list: MutableList<Address> = geocoder.getFromLocationName(value, 1)!!
            if (!list.isEmpty()) {
                val address: Address = list[0]
                location = address.getAddressLine(0)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return@withContext location
    }

    fun speak(requestCode: Int) {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "HI speak something")
        // The cast needs an Activity context, and the result returns to that Activity's
        // onActivityResult under requestCode. A failed cast or a missing speech recognizer lands
        // in the catch and is shown as a toast.
        try {
            (context as Activity).startActivityForResult(i, requestCode)
        } catch (e: Exception) {
            Toast.makeText(context, """${e.message}""", Toast.LENGTH_SHORT).show()
        }

    }


}
