/*
 * Runs a compass screen driven by the accelerometer and magnetometer. When both sensors exist, it
 * shows the device coordinates as degrees, minutes and seconds and registers itself as the
 * SensorListener callback, which feeds heading, field strength and accuracy into the views. The
 * listener's start and stop calls follow onStart, onStop and onDestroy. onResume rereads four
 * preference flags every time the screen returns and uses them to show or hide the magnetic,
 * coordinate and place-name views and to set the keep-screen-on flag. A lifecycle-scoped coroutine
 * streams the current place name into a scrolling text.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.norvera.navigation.R
import com.norvera.navigation.compass.CompassInfoFragment
import com.norvera.navigation.compass.CompassSetting
import com.norvera.navigation.compass.SensorListener
import com.norvera.navigation.compass.SensorUtil
import com.norvera.navigation.databinding.ActivityCompassMagBinding
import com.norvera.navigation.utils.Constant
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.MyPreference
import com.norvera.navigation.utils.Utility
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

class CompassMagActivity : AppCompatActivity(), SensorListener.OnValueChangedListener {
    lateinit var binding: ActivityCompassMagBinding
    private lateinit var gpsTrackers: GpsTrackers
    private var mSensorListener: SensorListener? = null
    /**
     * These flags stay false until onResume fills them from preferences.
     */
    private var isMagneticField = false
    private var isCoordinatesShow = false
    private var isLocationShow = false
    private var isKeepScreen = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =ActivityCompassMagBinding.inflate(layoutInflater)
        setContentView(binding.root)

        gpsTrackers = GpsTrackers(this)
        // Without both sensors mSensorListener stays null, so the null checks in the lifecycle
        // methods skip it and the coordinate texts are never filled.
        if (hasSensor()) {
            // The coordinates are read once at creation, and nothing in this class refreshes them.
            binding.latitudeText.text = convertLat(gpsTrackers.getLatitude())
            binding.longitudeText.text = convertLng(gpsTrackers.getLongitude())
            mSensorListener = SensorListener(this)
            mSensorListener!!.setOnValueChangedListener(this)
        } else {
                showDialogUnsupported()
        }

        binding.locationBtn.setOnClickListener {
            val intent = Intent(this, CurrentLocation::class.java)
            startActivity(intent)
        }
        binding.settingBtn.setOnClickListener {
            startActivity(Intent(this, CompassSetting::class.java))
        }
        // magnetic signal button shows the compass info fragment
        binding.magneticSignalBtn.setOnClickListener {
            // The frame is made visible before the fragment is added, and backPress hides it
            // again; each tap pushes another fragment instance and back stack entry.
            binding.frame.visibility=View.VISIBLE
            val manager: FragmentManager = supportFragmentManager
            val transaction = manager.beginTransaction()
            val fragment = CompassInfoFragment()
            transaction.add(binding.frame.id, fragment).addToBackStack("").commit()
        }

        // The collection runs until lifecycleScope is cancelled, and setting isSelected is what
        // lets a marquee TextView scroll a long name.
        lifecycleScope.launch {
            val utility = Utility(applicationContext)
            utility.currentLocationName().collect {
                binding.compassCurrentLocation.text = it
                binding.compassCurrentLocation.isSelected = true
            }
        }
    }

    private fun convertLat(latitude: Double): String {
        val latitudeStringBuilder = StringBuilder()
        if (latitude < 0) {
            latitudeStringBuilder.append("S ")
        } else {
            latitudeStringBuilder.append("N ")
        }
        // FORMAT_SECONDS yields "deg:min:sec", and abs is used because the hemisphere letter
        // already carries the sign; for example, 12.5 becomes "12:30:0" and then "N 12°30'0\"".
        val latitudeDegrees =
            Location.convert(abs(latitude), Location.FORMAT_SECONDS).split(":".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        latitudeStringBuilder.append(latitudeDegrees[0])
        latitudeStringBuilder.append("\u00B0")
        latitudeStringBuilder.append(latitudeDegrees[1])
        latitudeStringBuilder.append("'")
        latitudeStringBuilder.append(latitudeDegrees[2])
        latitudeStringBuilder.append("\"")
        return latitudeStringBuilder.toString()
    }

    private fun convertLng(longitude: Double): String {
        val longitudeStringBuilder = StringBuilder()

        if (longitude < 0) {
            longitudeStringBuilder.append("W ")
        } else {
            longitudeStringBuilder.append("E ")
        }

        // Same split as convertLat, so -0.25 becomes "0:15:0" and then "W 0°15'0\"".
        val longitudeDegrees =
            Location.convert(abs(longitude), Location.FORMAT_SECONDS)
                .split(":".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()

        longitudeStringBuilder.append(longitudeDegrees[0])
        longitudeStringBuilder.append("\u00B0")
        longitudeStringBuilder.append(longitudeDegrees[1])
        longitudeStringBuilder.append("'")
        longitudeStringBuilder.append(longitudeDegrees[2])
        longitudeStringBuilder.append("\"")
        return longitudeStringBuilder.toString()
    }

    private fun showDialogUnsupported() {
        val builder = AlertDialog.Builder(this)
        // The dialog cannot be dismissed any other way, and OK calls the superclass back handling
        // directly, which skips backPress and any fragment popping.
        builder.setCancelable(false)
        builder.setMessage("Your device unsupported Accelerometer sensor and Magnetometer")
        builder.setPositiveButton(
            R.string.ok
        ) { dialog, id -> super.onBackPressed() }.create().show()
    }

    override fun onRotationChanged(azimuth: Float, pitch: Float, oldDegree: Float) {
        // toInt truncates the heading, so 359.7 shows as "359° " followed by the direction text
        // for that azimuth.
        val degreeString: String = azimuth.toInt().toString() + "° " +
            com.norvera.navigation.compass.Utility.getDirectionText(azimuth)
        binding.degreeTv.text = degreeString
        // The previous degree is passed along with the new azimuth so the compass view receives
        // both values.
        binding.compassView.sensorValue.setRotation(azimuth, pitch, oldDegree)
    }

    override fun onMagneticFieldChanged(value: Float) {
        binding.compassView.sensorValue.setMagneticField(value)
        // The value is rounded to the nearest whole number, so 48.6 shows as "49 µT".
        binding.magneticTV.text = value.roundToInt().toString() + " µT"
    }

    override fun onAccuracyChanged(accuracy: Int) {
        // The accuracy goes into a global field on Constant rather than into this activity, so
        // other code that reads that field sees it.
        Constant.SENSOR_STATUS_ACCURACY = accuracy
    }

    private fun hasSensor(): Boolean {
        return SensorUtil.hasAccelerometer(this) && SensorUtil.hasMagnetometer(this)
    }

    override fun onStart() {
        super.onStart()
        if (mSensorListener != null) {
            mSensorListener!!.start()
        }
    }

    override fun onStop() {
        if (mSensorListener != null) {
            // The listener is stopped before the superclass onStop runs.
            mSensorListener!!.stop()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mSensorListener != null) {
            // stop is called here as well as in onStop.
            mSensorListener!!.stop()
        }
    }

    fun backPress() {
        // An open info fragment is popped at once and the frame hidden; otherwise normal back
        // handling runs.
        if (supportFragmentManager.backStackEntryCount > 0) {
            binding.frame.visibility = View.GONE
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        backPress()
    }


    override fun onResume() {
        super.onResume()

        // Every flag defaults to true, so an element is shown unless its setting was saved as
        // false. Because they are reread on each resume, changes made in CompassSetting take
        // effect on return.
        isKeepScreen = MyPreference.with(applicationContext).getBoolean("IS_KEEP_SCREEN_SHOW", true)
        isMagneticField = MyPreference.with(applicationContext).getBoolean("IS_MAGNETIC_FIELD_SHOW", true)
        isCoordinatesShow = MyPreference.with(applicationContext).getBoolean("IS_COORDINATES_SHOW", true)
        isLocationShow = MyPreference.with(applicationContext).getBoolean("IS_LOCATION_SHOW", true)

        if (isMagneticField) {
            binding.magneticTV.visibility = View.VISIBLE
            binding.magnetic.visibility = View.VISIBLE
        } else {
            binding.magneticTV.visibility = View.GONE
            binding.magnetic.visibility = View.GONE
        }

        if (isCoordinatesShow) {
            binding.latitudeText.visibility = View.VISIBLE
            binding.longitudeText.visibility = View.VISIBLE
        } else {
            binding.latitudeText.visibility = View.GONE
            binding.longitudeText.visibility = View.GONE
        }

        if (isLocationShow) {
            binding.compassCurrentLocation.visibility = View.VISIBLE
        } else {
            binding.compassCurrentLocation.visibility = View.GONE
        }

        if (isKeepScreen) {
            // The keep-screen-on flag applies only while this window is showing, and clearing it
            // when the flag is off undoes an earlier add.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }




}
