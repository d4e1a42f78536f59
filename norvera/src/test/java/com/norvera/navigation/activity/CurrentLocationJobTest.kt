/*
 * Opens My Location, menu entry 2, from a fresh launch through toMenu. It checks that the GPS fix
 * and the shadow geocoder's address for it reach the screen, then that sharing and copying produce
 * the same text with different map links.
 */
package com.norvera.navigation.activity

import android.content.ClipboardManager
import android.content.Intent
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: My Location → the address of the GPS fix and its coordinates →
 * share them, copy them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class CurrentLocationJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun addressAndCoordinatesAreSharedAndCopied() {
        val here = NorveraStart.openEntry(2) as CurrentLocation
        val address = NorveraGeocoder.EIFFEL.getAddressLine(0)
        assertTrue(NorveraStart.texts(here).containsAll(listOf(address, "48.8584", "2.2945")))
        // Both outputs share this prefix and differ only in the appended link: share uses https
        // with q=lat,lng, and copy uses http with q=loc:lat,lng.
        val expected = "My Location : $address\nLatitude : 48.8584\nLongitude : 2.2945\nOpen : "

        here.findViewById<android.view.View>(R.id.shareCurrentLocation).performClick()
        // The started activity is a chooser, so the shared text sits on the wrapped intent under
        // EXTRA_INTENT, not on the started one.
        val share = shadowOf(here).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(expected + "https://maps.google.com/maps?q=48.8584,2.2945", share.getStringExtra(Intent.EXTRA_TEXT))

        here.findViewById<android.view.View>(R.id.copyCurrentLocation).performClick()
        // Reads the first item of the primary clip, which the copy button must have set.
        val clip = here.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(expected + "http://maps.google.com/maps?q=loc:48.8584,2.2945", clip.toString())
    }
}
