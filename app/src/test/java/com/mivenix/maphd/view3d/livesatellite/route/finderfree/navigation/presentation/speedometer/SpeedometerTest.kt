/*
 * Robolectric tests of the speedometer screen that feed GPS fixes through the shadow
 * LocationManager and read the results from the activity's TextViews, the shadow Vibrator and the
 * activity's private media player. The first test reaches the activity from the home screen, and
 * the other two build it directly. The mph and dialog tests use the preferences file
 * MY_APP_com.mivenix with its SPEED_UNIT and SPEED_LIMIT keys. fix() moves a shared latitude
 * forward, so consecutive fixes lie the given distances apart.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer

import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.os.Vibrator
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Home's Speedometer item opens [SpeedometerActivity]; GPS fixes drive the gauge and the
 * trip values, the limit dialog sets the limit, and going over it sounds and vibrates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeedometerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs before each test; MediaInfo(1500, 0) gives the shadow player a 1500 ms duration and no
     * preparation delay.
     */
    @Before
    fun host() {
        // the device plays the raw sound: the media shadow needs to know its length
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1500, 0) }
        // Fine location is granted and the GPS provider enabled, so the fixes simulated below can
        // reach the activity.
        shadowOf(app as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** A GPS fix [seconds] after the last one, moving [metres] north at [metresPerSecond]. */
    private var lat = 48.8584
    private fun fix(metresPerSecond: Float, metres: Double, seconds: Long = 1) {
        // The main looper clock moves first, so each fix's elapsedRealtimeNanos lies that many
        // seconds after the previous one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // Divides by 111,195 metres per degree of latitude: 1200 m adds about 0.0108°.
        lat += metres / 111_195.0
        val manager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = 2.2945; speed = metresPerSecond; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Runs the posted work, so the activity has handled the fix before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun SpeedometerActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun SpeedometerActivity.enterLimit(input: String): Dialog {
        findViewById<android.view.View>(R.id.speedSetting)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_limit)!!.setText(input)
        dialog.findViewById<android.view.View>(R.id.enter)!!.performClick()
        return dialog
    }

    /**
     * Reads the private mediaPlayer field by reflection, so renaming that field breaks these
     * tests.
     */
    private fun SpeedometerActivity.player() =
        SpeedometerActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(this) as MediaPlayer

    @Test
    fun speedFromGpsOnTheGaugeAndAlertOverTheLimit() {
        val home = MainStart.launchAtHome().get()
        MainStart.click(home, "Speedometer")
        val speedometer = MainStart.startNext(home, SpeedometerActivity::class.java).get()

        // The fixes are 36, 54, 90 and 90 km/h and cover 1225 m in total, giving "1.2Km" and a
        // maximum of 90. Their mean, (36+54+90+90)/4 = 67.5, shows as 67. The limit of 50 is
        // exceeded from the second fix on.
        speedometer.enterLimit("50")
        fix(10f, 0.0)
        fix(15f, 10.0)
        fix(25f, 1200.0, seconds = 60)
        fix(25f, 15.0)
        MainStart.run(1)
        MainStart.savePng(speedometer, "speedometer")

        assertEquals("50km/h", speedometer.text(R.id.txt_speed_limit))
        assertEquals("67km/h", speedometer.text(R.id.txt_avg_speed))
        assertEquals("90km/h", speedometer.text(R.id.txt_max_speed))
        assertEquals("1.2Km", speedometer.text(R.id.txt_total_distance))
        assertEquals("0m", speedometer.text(R.id.txt_total_time)) // whole minutes of the wall clock
        val vibrator = app.getSystemService(Vibrator::class.java)!!
        assertTrue(shadowOf(vibrator).isVibrating)
        assertTrue(speedometer.player().isPlaying)
    }

    /** In mph the values are converted for display and the limit (typed in mph) is compared in mph. */
    @Test
    fun mphShowsConvertedValuesAndAlertsOnlyOverTheMphLimit() {
        // commit() writes synchronously, so the activity built next reads unit 1 (mph) and a limit
        // of 50.
        app.getSharedPreferences("MY_APP_com.mivenix", Context.MODE_PRIVATE).edit()
            .putInt("SPEED_UNIT", 1).putInt("SPEED_LIMIT", 50).commit()
        val speedometer = Robolectric.buildActivity(SpeedometerActivity::class.java).setup().get()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java)!!)

        // 20 m/s is 72 km/h, about 44.7 mph, which is under 50.
        fix(20f, 0.0)
        assertFalse("72 km/h is under 50 mph", vibrator.isVibrating)
        assertFalse(speedometer.player().isPlaying)
        // 25 m/s is about 55.9 mph (shown as 56). The mean of 72 and 90 km/h is 81 km/h, about
        // 50.3 mph. 1609 m is about one mile.
        fix(25f, 1609.0)
        assertTrue("90 km/h is over 50 mph", vibrator.isVibrating)
        assertTrue(speedometer.player().isPlaying)
        assertEquals("50mi/h", speedometer.text(R.id.txt_avg_speed))
        assertEquals("56mi/h", speedometer.text(R.id.txt_max_speed))
        assertEquals("1mi", speedometer.text(R.id.txt_total_distance))
    }

    /** An empty limit keeps the dialog open; a non-number is refused; a unit picked is saved. */
    @Test
    fun limitDialogRefusesEmptyAndNonNumbersAndSavesTheUnit() {
        val speedometer = Robolectric.buildActivity(SpeedometerActivity::class.java).setup().get()
        val prefs = app.getSharedPreferences("MY_APP_com.mivenix", Context.MODE_PRIVATE)

        val empty = speedometer.enterLimit("")
        assertTrue(empty.isShowing)
        assertEquals("Limit required", empty.findViewById<EditText>(R.id.et_limit)!!.error)
        // Cancel closes the dialog that is still open, so the next getLatestDialog returns the new
        // one.
        empty.findViewById<android.view.View>(R.id.cancel)!!.performClick()

        val invalid = speedometer.enterLimit("fast")
        assertFalse(invalid.isShowing)
        assertEquals("Only Integer value Allowed", ShadowToast.getTextOfLatestToast())
        // With a default of 120, this only shows that no other limit was stored.
        assertEquals(120, prefs.getInt("SPEED_LIMIT", 120))

        speedometer.findViewById<android.view.View>(R.id.speedSetting)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.radioBtn_mph)!!.performClick()
        assertEquals(1, prefs.getInt("SPEED_UNIT", 0))
        assertEquals("0mi/h", speedometer.text(R.id.txt_avg_speed))
        // Picking mph alone, without Enter, relabels the untouched limit of 120 with the mph text.
        assertEquals("120mi's", speedometer.text(R.id.txt_speed_limit))
    }
}
