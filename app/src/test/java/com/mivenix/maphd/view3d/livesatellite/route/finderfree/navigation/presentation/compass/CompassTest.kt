/*
 * Drives the compass screens through Robolectric's shadows. Fake sensors feed readings, and a
 * simulated GPS fix and a stubbed geocoder supply position and address. The tests then read the
 * resulting TextViews, map camera, permission requests, preferences and window flags. Sensors are
 * added before the activity starts, and the geocoder stub is set on the instance the app's Hilt
 * component provides.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.MyPreference
import com.mapbox.maps.MapView
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Home's Compass item opens [CompassMagActivity]; the device's sensors turn the dial, GPS
 * and the geocoder give coordinates and address, and the buttons show the map, ask for the camera
 * and open the info page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompassTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The app's sensor manager; its shadow is where sensors are added and where events are sent
     * from.
     */
    private val sensors = app.getSystemService(SensorManager::class.java)!!

    /** The device has an accelerometer and a magnetometer. */
    private fun addSensors() = listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)
        .map { ShadowSensor.newInstance(it).also(shadowOf(sensors)::addSensor) }

    /** Lies flat, its top toward [heading] degrees from magnetic north, in a 50 µT field. */
    private fun point(heading: Double) {
        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Heading r turns the 30 µT horizontal field to (-30 sin r, 30 cos r), which points along
        // y when r is 0. With -40 µT along z, the total is sqrt(30² + 40²) = 50 µT, the figure the
        // tests read back.
        val r = Math.toRadians(heading)
        // Gravity straight along z means the device lies flat, so the heading comes only from the
        // magnetic reading. The accelerometer event is sent first, with timestamp 1 and then 2.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.81f)).setTimestamp(1).build()
        )
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
            magnetometer, floatArrayOf((-30 * sin(r)).toFloat(), (30 * cos(r)).toFloat(), -40f)
        ).setTimestamp(2).build())
        // Reports high accuracy to every listener; the info page shows this as HIGH.
        shadowOf(sensors).listeners.forEach { it.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH) }
        MainStart.run(1)
    }

    /** The app's geocoder (the device's), answering [line] for any place. */
    private fun geocoderAnswers(line: String) {
        // Uses reflection on Hilt's generated component: it reads the geocoder provider field and
        // calls its get(). This breaks if the provider or its field is renamed, and the stub
        // reaches the compass only if that provider hands out the same instance.
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val field = component.javaClass.getDeclaredField("provideGeoCoderProvider").apply { isAccessible = true }
        val geocoder = field.get(component).let { it.javaClass.getMethod("get").invoke(it) } as Geocoder
        // From now on, any place lookup answers with one address holding this line.
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale.US).apply { setAddressLine(0, line) }))
    }

    private fun CompassMagActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    // Left: run first in a fresh JVM, the start stays on the splash ("Initializing…") past 20 s
    @Test
    fun dialCoordinatesAddressMapCameraAndInfo() {
        // Sensors are added before the launch, so the compass finds both of them when it starts.
        addSensors()
        val home = MainStart.launchAtHome().get()
        geocoderAnswers("Champ de Mars, 75007 Paris, France")
        MainStart.click(home, "Compass")
        val compass = MainStart.startNext(home, CompassMagActivity::class.java).get()
        shadowOf(app.getSystemService(LocationManager::class.java)!!).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -33.8688; longitude = 151.2093; accuracy = 5f }
        )
        // 100.4° lies in the 67.5–112.5 sector, hence E, and the degree text shows 100.
        point(100.4)
        MainStart.savePng(compass, "compass")

        assertEquals("Degree 100° E", compass.text(R.id.degree_tv))
        assertEquals("Magnetic Field (50 ut)", compass.text(R.id.magneticTV))
        // For 33.8688°, 0.8688 × 60 = 52.128 gives 52 minutes, and 0.128 × 60 = 7.68 gives the
        // seconds. It reads S because the latitude is negative.
        assertEquals("S 33°52'7.68\"", compass.text(R.id.latitude_text))
        // 151.2093° gives 12 minutes and 33.48 seconds; only the prefix is fixed.
        assertTrue(compass.text(R.id.longitude_text), compass.text(R.id.longitude_text).startsWith("E 151°12'33"))
        assertEquals("Champ de Mars, 75007 Paris, France", compass.text(R.id.compass_current_location))

        compass.findViewById<View>(R.id.locationBtn)!!.performClick()
        val map = compass.findViewById<MapView>(R.id.mapView)!!
        assertEquals(View.VISIBLE, map.visibility)
        assertEquals(-33.8688, map.mapboxMap.cameraState.center.latitude(), 1e-6)

        compass.findViewById<View>(R.id.cameraBtn)!!.performClick()
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(compass).lastRequestedPermission.requestedPermissions.toList())

        compass.findViewById<View>(R.id.magneticSignalBtn)!!.performClick()
        MainStart.run(1)
        // A fresh reading after the info page opens, so its accuracy and field texts get filled.
        point(100.4)
        val info = compass.supportFragmentManager.fragments.filterIsInstance<CompassInfoFragment>().single().requireView()
        assertEquals("HIGH", info.findViewById<TextView>(R.id.accuracyStatus)!!.text.toString())
        assertEquals("50 µT", info.findViewById<TextView>(R.id.magneticStatus)!!.text.toString())
        assertEquals(app.getString(R.string.calibrate_information), info.findViewById<TextView>(R.id.calibrateTV)!!.text.toString())
        MainStart.savePng(compass, "compass-info")
        info.findViewById<View>(R.id.backPress)!!.performClick()
        assertEquals(View.GONE, compass.findViewById<View>(R.id.frame)!!.visibility)
    }

    /** CompassSetting saves its four switches; the compass applies them when it comes back. */
    @Test
    fun settingsSwitchesChangeWhatTheCompassShows() {
        addSensors()
        val controller = Robolectric.buildActivity(CompassMagActivity::class.java).setup()
        val compass = controller.get()
        compass.findViewById<View>(R.id.settingBtn)!!.performClick()
        val setting = MainStart.startNext(compass, CompassSetting::class.java).get()
        // One click on each switch must store false, and all four flags read false even with true
        // as the fallback.
        listOf(R.id.keepScreenSwitch, R.id.magneticSwitch, R.id.coordinatesSwitch, R.id.locationSwitch)
            .forEach { setting.findViewById<SwitchCompat>(it)!!.performClick() }
        val prefs = MyPreference.with(app)
        listOf("IS_KEEP_SCREEN_SHOW", "IS_MAGNETIC_FIELD_SHOW", "IS_COORDINATES_SHOW", "IS_LOCATION_SHOW")
            .forEach { assertFalse(it, prefs.getBoolean(it, true)) }

        // A full stop and restart makes the compass read the flags again. The coordinates row is
        // hidden as INVISIBLE, the others as GONE.
        controller.pause().stop().restart().start().resume()
        assertEquals(View.GONE, compass.findViewById<View>(R.id.magneticTV)!!.visibility)
        assertEquals(View.INVISIBLE, compass.findViewById<View>(R.id.latlng_container)!!.visibility)
        assertEquals(View.GONE, compass.findViewById<View>(R.id.compass_current_location)!!.visibility)
        assertEquals(0, compass.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        prefs.save("IS_KEEP_SCREEN_SHOW", true)
        prefs.save("IS_MAGNETIC_FIELD_SHOW", true)
        // A pause and resume is enough for the two flags set back to true to take effect again.
        controller.pause().resume()
        assertEquals(View.VISIBLE, compass.findViewById<View>(R.id.magneticTV)!!.visibility)
        assertTrue(compass.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    @Test
    fun directionTextFromDegrees() {
        // The compass has eight 45° sectors centred on its points. Each boundary, 22.5 + 45k,
        // belongs to the next sector, 337.5 wraps round to N, and a negative degree gives an empty
        // text.
        val cases = mapOf(
            0f to "N", 22.4f to "N", 22.5f to "NE", 67.4f to "NE", 67.5f to "E", 135f to "SE", 180f to "S",
            225f to "SW", 270f to "W", 315f to "NW", 337.4f to "NW", 337.5f to "N", 359.9f to "N", -1f to ""
        )
        cases.forEach { (degree, text) -> assertEquals("$degree", text, Utility.getDirectionText(degree)) }
    }
}
