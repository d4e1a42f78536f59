/*
 * Adds accelerometer and magnetic-field sensors to the shadow SensorManager before the compass
 * (menu entry 13) opens, so they are present when the screen starts. It then feeds fixed readings
 * and checks the heading, the field strength, the coordinates and the geocoded address. Next it
 * flips the coordinates switch in CompassSetting, replays onResume on the compass, opens the field
 * page and feeds the readings again.
 */
package com.norvera.navigation.activity

import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.R
import com.norvera.navigation.compass.CompassSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The device's sensors turn the dial (heading, field strength), the place and its
 * coordinates show; a setting hides the coordinates; the info page shows the field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class CompassJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun sensorsTurnTheDialAndTheSettingsAndInfoPageWork() {
        val menu = NorveraStart.toMenu()
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val (gravity, field) = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD).map { ShadowSensor.newInstance(it) }
        sensors.addSensor(gravity)
        sensors.addSensor(field)
        val compass = NorveraStart.openEntry(menu, 13) as CompassMagActivity
        // lying flat, the magnetic field pointing west and down: the top of the device faces east
        fun feed() {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(-30f, 0f, -40f)).build())
            NorveraStart.run(1)
        }
        feed()
        // Gravity lies wholly on z and the horizontal field lies only on negative x, which the
        // screen must show as 90° east.
        assertEquals("90° E", compass.binding.degreeTv.text.toString())
        // 50 µT is the field's magnitude, sqrt(30² + 40²) = 50. The coordinates are the fix in
        // degrees, minutes and seconds: 0.8584 × 60 = 51.504 min and 0.504 × 60 = 30.24 s; 0.2945
        // × 60 = 17.67 min and 0.67 × 60 = 40.2 s. The address is the shadow geocoder's nearest
        // place to the fix.
        assertTrue(NorveraStart.texts(compass).containsAll(listOf("50 µT", "N 48°51'30.24\"", "E 2°17'40.2\"", NorveraGeocoder.EIFFEL.getAddressLine(0))))

        compass.binding.settingBtn.performClick()
        val setting = NorveraStart.next(compass) as CompassSetting
        setting.findViewById<android.widget.CompoundButton>(R.id.coordinatesSwitch).performClick()
        // The setting activity is never finished here, so onResume is called on the compass
        // directly. The check expects the compass to apply the switch on resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(compass)
        assertFalse(compass.binding.latitudeText.isShown)

        compass.binding.magneticSignalBtn.performClick()
        NorveraStart.run(1)
        // The readings are fed again after the field page opens, so its status must show the same
        // 50 µT magnitude.
        feed()
        assertEquals("50 µT", compass.findViewById<TextView>(R.id.magneticStatus).text.toString())
    }
}
