/*
 * Shows a live GPS speedometer: current, maximum and average speed in km/h, plus altitude.
 * Latitude and longitude come from GpsTrackers once, at startup. setLocationManager registers this
 * activity as the GPS listener, and onLocationChanged updates the text views on each fix. The
 * start/stop button only flips isStart, and speed figures are taken only while it is true. Both
 * sets of location updates are removed in onDestroy.
 */
package com.norvera.navigation.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.utils.GpsTrackers

class Speedometer : BaseAdActivity(), LocationListener {
    private var gpsTracker: GpsTrackers? = null
    private var isStart = false
    /**
     * Highest speed in km/h seen while started; it is never reset, so it survives a pause.
     */
    private var maxSpeedValue = 0f
    private var mLocation: Location? = null
    private var locationManager: LocationManager? = null
    /**
     * Every km/h sample taken while started; it is never cleared, so the average spans all started
     * periods.
     */
    private val speedList: java.util.ArrayList<Double> = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_speedometer)
        super.onCreate(savedInstanceState)
        showBanner(
            isEnable = RemoteConstant.ADMOB_SPEEDOMETER_BANNER_IS_ENABLED,
        )
        gpsTracker = GpsTrackers(this)
        // Read only once, with four decimals; later fixes do not refresh these fields.
        findViewById<TextView>(R.id.latitude_text).text = "%.4f".format(gpsTracker!!.latitude)
        findViewById<TextView>(R.id.longitude_text).text = "%.4f".format(gpsTracker!!.longitude)
        findViewById<TextView>(R.id.longitude_text).text = "%.4f".format(gpsTracker!!.longitude)
        setLocationManager()
        findViewById<FloatingActionButton>(R.id.start_stop).setOnClickListener {
            if (!isStart) {
                isStart = true
                findViewById<FloatingActionButton>(R.id.start_stop).setImageResource(R.drawable.ic_baseline_pause_24)
            } else {
                isStart = false
                findViewById<FloatingActionButton>(R.id.start_stop).setImageResource(R.drawable.ic_baseline_play_arrow_24)
            }

        }


    }

    override fun onLocationChanged(location: Location) {
        // Altitude updates whether or not the meter is started; a fix without altitude shows 0.0.
        if (location.hasAltitude()) {
            findViewById<TextView>(R.id.altitude_text).text =
                "%.4f".format(location.altitude)
        } else {
            findViewById<TextView>(R.id.altitude_text).text = "0.0"
        }
        if (isStart) {
            // Location.speed is in metres per second, and multiplying by 3.6 gives km/h: for
            // example, 12.5 m/s becomes 45.0 km/h.
            if (location.speed * 3.6f > maxSpeedValue) {
                maxSpeedValue = location.speed * 3.6f
                findViewById<TextView>(R.id.max_text).text = "%.2f".format(maxSpeedValue)
            }
            val d: Double = (location.speed * 3.6f).toDouble()
            val list: java.util.ArrayList<Double> = speedList
            list.add(d)
            // Recomputed over the whole list on every fix, so the cost grows with the number of
            // samples.
            val average = calculateAverage(list)
            findViewById<TextView>(R.id.avg_text).text = "%.2f".format(average)
            mLocation = location
            findViewById<TextView>(R.id.speed_text).text =
                "%.2f".format(mLocation!!.speed * 3.6f)


        } else {
            location.reset()
        }
    }

    companion object {
        private const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 0
        /**
         * Requests updates 100 ms apart with a 0 m minimum distance, so fixes arrive whether or
         * not the device moves.
         */
        private const val MIN_TIME_BW_UPDATES = (1000 / 10).toLong()

    }

    private fun setLocationManager() {
        locationManager =
            this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager != null) {
            val isGPSEnabledFromProvider =
                locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Only the GPS provider is used; if it is disabled or neither location permission is
            // granted, no listener is registered and speed and altitude stay unchanged.
            if (isGPSEnabledFromProvider) {


                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // No location permission: no updates are requested.
                    return
                }
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(),
                    this
                )

            }
        }
    }

    /**
     * Returns the arithmetic mean, or 0.0 for an empty list; for example, [36.0, 54.0] gives 90.0
     * / 2 = 45.0.
     */
    private fun calculateAverage(marks: ArrayList<Double>): Double {
        var sum = 0.0
        if (!marks.isEmpty()) {
            for (mark in marks) {
                sum += mark
            }
            return sum / marks.size
        }
        return sum

    }


    override fun onDestroy() {
        super.onDestroy()
        // locationManager is null only if setLocationManager never ran.
        locationManager?.removeUpdates(this)
        if (gpsTracker != null) {
            gpsTracker!!.removeLocationUpdate()
        }
    }


    /**
     * Provider changes are ignored, so turning GPS on later does not start updates.
     */
    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {


    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

    }

}
