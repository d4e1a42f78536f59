package com.norvera.navigation.activity

import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/**
 * A speed limit is set in the dialog; GPS fixes give speed, maximum, average and
 * distance; going over the limit beeps and vibrates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpeedometerJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun fixesGiveTheSpeedsAndOverTheLimitBeepsAndVibrates() {
        // the device plays the beep (any sound it is given lasts a minute)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val speedo = NorveraStart.openEntry(NorveraStart.toMenu(), 11) as SpeedMeterLiveSatellite
        fun text(id: Int) = speedo.findViewById<TextView>(id).text.toString()
        speedo.findViewById<View>(R.id.speedSetting).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_limit).setText("80")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.enter).performClick()
        assertEquals("80km/h", text(R.id.txt_speed_limit))

        val gps = shadowOf(speedo.getSystemService(LocationManager::class.java))
        var north = 0
        fun drive(metresPerSecond: Float) {
            // each fix 0.25 km north of the last, two seconds later
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = NorveraStart.FIX_LAT + ++north * 0.0022483; longitude = NorveraStart.FIX_LNG
                speed = metresPerSecond; accuracy = 5f; time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            NorveraStart.run(2)
        }
        drive(25f) // 90 km/h
        assertTrue(ReflectionHelpers.getField<MediaPlayer>(speedo, "mediaPlayer").isPlaying)
        assertEquals(2000L, shadowOf(speedo.getSystemService(Vibrator::class.java)).milliseconds)
        drive(15f) // 54 km/h
        assertEquals(listOf("90km/h", "72km/h", "0.5Km"), listOf(R.id.txt_max_speed, R.id.txt_avg_speed, R.id.txt_total_distance).map { text(it) })

        // in miles: the kept km/h values are shown at 1.609 km a mile
        speedo.findViewById<View>(R.id.speedSetting).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.radioBtn_mph).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cancel).performClick()
        assertEquals("80mi's", text(R.id.txt_speed_limit))
        val beep = ReflectionHelpers.getField<MediaPlayer>(speedo, "mediaPlayer").apply { pause() }
        drive(25f)
        assertEquals(listOf("56mi/h", "48mi/h", "0.5mi"), listOf(R.id.txt_max_speed, R.id.txt_avg_speed, R.id.txt_total_distance).map { text(it) })
        // 56 mi/h is under the limit of 80 mi/h: no beep
        assertFalse(beep.isPlaying)
    }
}
