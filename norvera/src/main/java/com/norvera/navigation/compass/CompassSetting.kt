/*
 * Lets the user turn four compass display options on or off, each stored as a boolean through
 * MyPreference. On creation each key is read with a default of true and copied into its switch.
 * Only then are the change listeners attached, so those initial isChecked assignments are not
 * saved back. After that, every toggle is saved at once under the same key it was read from, and
 * the back button uses the default back handling.
 */
package com.norvera.navigation.compass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvera.navigation.databinding.ActivityCompassSettingBinding
import com.norvera.navigation.utils.MyPreference

class CompassSetting : AppCompatActivity() {
    private lateinit var binding: ActivityCompassSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backPress.setOnClickListener {
            super.onBackPressed()
        }

        // A key that was never saved reads as true, so on first launch every switch starts on.
        val isKeepScreenShow = MyPreference.with(applicationContext).getBoolean(
            "IS_KEEP_SCREEN_SHOW", true)

        val isMagneticFieldShow = MyPreference.with(applicationContext).getBoolean(
            "IS_MAGNETIC_FIELD_SHOW", true)

        val isCoordinatesShow = MyPreference.with(applicationContext).getBoolean(
            "IS_COORDINATES_SHOW", true)

        val isLocationShow = MyPreference.with(applicationContext).getBoolean(
            "IS_LOCATION_SHOW", true)

        binding.keepScreenSwitch.isChecked = isKeepScreenShow
        binding.magneticSwitch.isChecked = isMagneticFieldShow
        binding.coordinatesSwitch.isChecked = isCoordinatesShow
        binding.locationSwitch.isChecked = isLocationShow

        // Each listener must save under the exact key its switch was loaded from. Otherwise a
        // toggle would be stored under one key and read from another, and it would seem to reset
        // on the next launch.
        binding.keepScreenSwitch.setOnCheckedChangeListener { compoundButton, b ->
            MyPreference.with(applicationContext).save("IS_KEEP_SCREEN_SHOW", b)
        }

        binding.magneticSwitch.setOnCheckedChangeListener { compoundButton, b ->
            MyPreference.with(applicationContext).save("IS_MAGNETIC_FIELD_SHOW", b)
        }
        binding.coordinatesSwitch.setOnCheckedChangeListener { compoundButton, b ->
            MyPreference.with(applicationContext).save("IS_COORDINATES_SHOW", b)
        }
        binding.locationSwitch.setOnCheckedChangeListener { compoundButton, b ->
            MyPreference.with(applicationContext).save("IS_LOCATION_SHOW", b)
        }

    }
}
