// Stand-in for Mapbox Maps SDK v11 (com.mapbox.maps.plugin.locationcomponent): the location
// component of a MapView (`mapView.location`). It keeps the settings the app sets; while it is
// enabled and the location permission is granted it listens to the device's LocationManager (GPS
// and network) and tells each position to the indicator listeners, as a Point with the fix's
// altitude when the fix has one. The MapboxMap composable draws the puck at the last position.
package com.mapbox.maps.plugin.locationcomponent

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

/** Told each new position of the location puck. */
fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

/** The default 2D puck: a dot, with a bearing arrow when [withBearing] is true. */
fun createDefault2DPuck(withBearing: Boolean = false): LocationPuck2D =
    LocationPuck2D(bearingImage = if (withBearing) DEFAULT_BEARING_IMAGE else null)

private val DEFAULT_BEARING_IMAGE = com.mapbox.maps.ImageHolder.from(android.R.drawable.arrow_up_float)

class LocationComponentPlugin internal constructor(private val mapView: MapView) {

    // observed by the map composable, which draws the puck while the component is on
    private var settings by mutableStateOf(LocationComponentSettings(
        enabled = false,
        puckBearingEnabled = false,
        puckBearing = PuckBearing.HEADING,
        locationPuck = LocationPuck2D(),
    ))
    private val listeners = mutableListOf<OnIndicatorPositionChangedListener>()
    private var tracking = false

    /** The last position told to the listeners, or null before the first fix. */
    internal var lastPosition by mutableStateOf<Point?>(null)
        private set

    var enabled: Boolean
        get() = settings.enabled
        set(value) = updateSettings { enabled = value }

    var puckBearingEnabled: Boolean
        get() = settings.puckBearingEnabled
        set(value) = updateSettings { puckBearingEnabled = value }

    var puckBearing: PuckBearing
        get() = settings.puckBearing
        set(value) = updateSettings { puckBearing = value }

    var locationPuck: LocationPuck
        get() = settings.locationPuck
        set(value) = updateSettings { locationPuck = value }

    fun updateSettings(block: LocationComponentSettings.Builder.() -> Unit) {
        settings = LocationComponentSettings.Builder(settings).apply(block).build()
        if (settings.enabled) startTrackingIfEnabled() else stopTracking()
    }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.add(listener)
        lastPosition?.let { listener.onIndicatorPositionChanged(it) }
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        listeners.remove(listener)
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) = onFix(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {}
    }

    private fun onFix(location: Location) {
        val point = if (location.hasAltitude()) {
            Point.fromLngLat(location.longitude, location.latitude, location.altitude)
        } else {
            Point.fromLngLat(location.longitude, location.latitude)
        }
        lastPosition = point
        listeners.toList().forEach { it.onIndicatorPositionChanged(point) }
    }

    @SuppressLint("MissingPermission")
    internal fun startTrackingIfEnabled() {
        if (tracking || !settings.enabled) return
        // the device's one location service, as the application sees it (an activity's context
        // has a manager of its own)
        val context = mapView.context.applicationContext
        if (!hasLocationPermission(context)) return
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { runCatching { manager.isProviderEnabled(it) }.getOrDefault(false) }
        if (providers.isEmpty()) return
        tracking = true
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onFix(it) }
        providers.forEach {
            manager.requestLocationUpdates(it, 1000L, 0f, locationListener, Looper.getMainLooper())
        }
    }

    internal fun stopTracking() {
        if (!tracking) return
        tracking = false
        (mapView.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.removeUpdates(locationListener)
    }

    private fun hasLocationPermission(context: Context) =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugin

val MapView.locationComponent: LocationComponentPlugin
    get() = locationPlugin
