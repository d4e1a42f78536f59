/*
 * Settings screen with four switches that toggle compass display options, each backed by a Boolean
 * in MyPreference. onCreate reads each stored flag, defaulting to true when none is saved, and
 * sets its switch to that value. Only then does it attach a listener that writes every later
 * change back under the same key. setSystemBar draws the layout edge to edge and pads the root by
 * the system bar insets.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding.ActivityCompassSettingBinding
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.MyPreference

class CompassSetting : AppCompatActivity() {
    private lateinit var binding: ActivityCompassSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassSettingBinding.inflate(layoutInflater)
        // The insets listener is installed on the root before the root becomes the content view.
        setSystemBar(binding.root)
        setContentView(binding.root)
        binding.backPress.setOnClickListener {
            super.onBackPressed()
        }
        // Each flag is read here and saved below under the same string literal, so changing a key
        // on only one side would split the setting into two stored values.
        val keepScreen = MyPreference.with(applicationContext)
            .getBoolean("IS_KEEP_SCREEN_SHOW", true)
        val magnetic = MyPreference.with(applicationContext)
            .getBoolean("IS_MAGNETIC_FIELD_SHOW", true)
        val coordinates = MyPreference.with(applicationContext)
            .getBoolean("IS_COORDINATES_SHOW", true)
        val location = MyPreference.with(applicationContext)
            .getBoolean("IS_LOCATION_SHOW", true)
        // Switches are set before their listeners are attached, so restoring the saved state does
        // not trigger a save.
        binding.keepScreenSwitch.setChecked(keepScreen)
        binding.magneticSwitch.setChecked(magnetic)
        binding.coordinatesSwitch.setChecked(coordinates)
        binding.locationSwitch.setChecked(location)
        binding.keepScreenSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MyPreference.with(applicationContext)
                .save("IS_KEEP_SCREEN_SHOW", isChecked)
        }
        binding.magneticSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MyPreference.with(applicationContext)
                .save("IS_MAGNETIC_FIELD_SHOW", isChecked)
        }
        binding.coordinatesSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MyPreference.with(applicationContext)
                .save("IS_COORDINATES_SHOW", isChecked)
        }
        binding.locationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            MyPreference.with(applicationContext)
                .save("IS_LOCATION_SHOW", isChecked)
        }

    }

    private fun setSystemBar(root: View) {
        // The same new_blue color is passed as both scrim arguments of the light status bar style.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(
                ContextCompat.getColor(
                    applicationContext, R.color.new_blue
                ), ContextCompat.getColor(
                    applicationContext, R.color.new_blue
                )
            )
        )
        // Only the top and bottom system bar insets become padding, and returning CONSUMED stops
        // child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBars.top, bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }
}
