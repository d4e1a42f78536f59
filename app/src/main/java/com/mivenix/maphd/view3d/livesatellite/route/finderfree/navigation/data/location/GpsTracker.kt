/*
 * Tracks the device location through the platform LocationManager. It publishes the latest fix as
 * a StateFlow, with two more StateFlows saying whether the GPS and network providers are enabled.
 * Construction reads both provider states, registers a broadcast receiver for provider changes and
 * requests updates, so collectors get values without further calls. The LocationListener callbacks
 * write each fix into locationFlow. Provider broadcasts and provider enable or disable callbacks
 * all refresh both status flows. stopTracking removes the listener and the receiver, startTracking
 * restores them, and getLastKnownLocation returns a one-shot cached fix.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GpsTracker @Inject constructor(
    private val context: Context
) : LocationListener {

    companion object {
        private const val TAG = "GpsTracker"
        /**
         * Passed to requestLocationUpdates as the minimum time between updates; the next constant
         * is the minimum distance.
         */
        private const val MIN_TIME_BW_UPDATES: Long = 1000 // milliseconds
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 10F // meters
    }

    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Null until the first fix arrives; holds only the most recent Location.
     */
    private val _locationFlow = MutableStateFlow<Location?>(null)
    val locationFlow: StateFlow<Location?> = _locationFlow.asStateFlow()

    /**
     * Both status flows start false and are set from the providers in init, before any caller can
     * collect them.
     */
    private val _gpsStatus = MutableStateFlow(false)
    val gpsStatus: StateFlow<Boolean> = _gpsStatus.asStateFlow()

    private val _networkStatus = MutableStateFlow(false)
    val networkStatus: StateFlow<Boolean> = _networkStatus.asStateFlow()

    /**
     * Keeps the status flows current whenever the receiver is registered, including when
     * permission is missing and no location updates were requested.
     */
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                _gpsStatus.value = isGpsEnabled()
                _networkStatus.value = isNetworkEnabled()
            }
        }
    }

    init {
        _gpsStatus.value = isGpsEnabled()
        _networkStatus.value = isNetworkEnabled()
        // Registered before startTracking checks permission, so provider status stays live even if
        // tracking returns early.
        registerGpsReceiver()
        startTracking() // Automatically start tracking on initialization
    }

    // Check if location permissions are granted
    private fun isLocationPermissionGranted(): Boolean {
        // A grant of either fine or coarse location counts as permitted.
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Start tracking, doing nothing if the permission is missing
    fun startTracking() {
        startTracking {}
    }

    // Start tracking with permission checks and callback for missing permission
    fun startTracking(permissionMissing: () -> Unit) {
        Log.d(TAG, "location_tracking_: ${isLocationPermissionGranted()}")
        // Returning here requests no updates; the callback is the caller's only signal.
        if (!isLocationPermissionGranted()) {
            permissionMissing()
            return
        }

        // Needed because stopTracking unregisters the receiver.
        registerGpsReceiver()
        // Each enabled provider is requested with the same listener, so GPS and network fixes can
        // interleave, and locationFlow holds whichever came last. A provider that is disabled now
        // is not requested when it later turns on; that needs another startTracking call.
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        for (provider in providers) {
            Log.d(
                TAG,
                "location_tracking_: $provider,${locationManager.isProviderEnabled(provider)}"
            )
            if (locationManager.isProviderEnabled(provider)) {
                // This overload delivers callbacks on the calling thread's Looper, so
                // startTracking must run on a thread that has one.
                locationManager.requestLocationUpdates(
                    provider,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES,
                    this
                )
            }
        }
    }

    fun stopTracking() {
        // Both providers share this listener, so one call stops both.
        locationManager.removeUpdates(this)
        unregisterGpsReceiver()
    }

    /**
     * Tries the GPS cache first, then network. Returns null if permission is missing or neither
     * provider has a cached fix. It never waits for a new fix.
     */
    suspend fun getLastKnownLocation(): Location? {
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        for (provider in providers) {
            if (!isLocationPermissionGranted()) continue
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null) return location
        }
        return null
    }

    override fun onLocationChanged(location: Location) {
        Log.d(TAG, "onLocationChanged: ${location.latitude}")
        _locationFlow.value = location
    }

    @Deprecated("")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    /**
     * Both statuses are re-read instead of relying on provider, so a change to either provider
     * refreshes both flows.
     */
    override fun onProviderEnabled(provider: String) {
        _gpsStatus.value = isGpsEnabled()
        _networkStatus.value = isNetworkEnabled()
    }

    override fun onProviderDisabled(provider: String) {
        _gpsStatus.value = isGpsEnabled()
        _networkStatus.value = isNetworkEnabled()
    }

    private fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun isNetworkEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun registerGpsReceiver() {
        try {
            context.registerReceiver(
                gpsReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
            )
        } catch (e: IllegalArgumentException) {
            // Ignored
        }
    }

    private fun unregisterGpsReceiver() {
        try {
            context.unregisterReceiver(gpsReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }
    }
}
