/*
 * Follows the nearby flow from menu entry 7: a category row opens FoursquareActivity, a place row
 * opens NearbyMapActivity, and the three floating buttons are checked through the intents they
 * start. Each screen is taken with NorveraStart.next from the one before it, so the steps must run
 * in this order.
 */
package com.norvera.navigation.activity

import android.content.Intent
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: Nearby → a category → the Foursquare places near the GPS fix
 * (the local stand-in server), nearest first → a place on its map → share, website, navigate.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NearbyJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun categoryToPlacesToMap() {
        val nearby = NorveraStart.openEntry(7) as NearbyActivity
        NorveraStart.clickRow(nearby, R.id.recyclerview, 1)
        val places = NorveraStart.next(nearby) as FoursquareActivity
        // texts gathers every text shown on the screen, so the place names are picked out below by
        // their prefix.
        val texts = NorveraStart.texts(places)
        // nearest first: the server lays Coffee 1, 4, 7 at 150, 300, 450 m from the fix
        assertEquals(listOf("Coffee 1", "Coffee 4", "Coffee 7"), texts.filter { it.startsWith("Coffee ") }.take(3))

        NorveraStart.clickRow(places, R.id.recyclerview, 0)
        val map = NorveraStart.next(places) as NearbyMapActivity
        val shown = NorveraStart.texts(map)
        // The map screen shows the name, the category, the address and the postal code;
        // containsAll ignores their order and any extra texts.
        assertTrue(shown.containsAll(listOf("Coffee 1", "Coffee", "1 North Street", "Postal Code : __")))

        map.findViewById<android.view.View>(R.id.fabShareBtn).performClick()
        // Share goes through a chooser, so the shared text sits in the intent wrapped under
        // EXTRA_INTENT.
        val share = shadowOf(map).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the start of the text is fixed, because the link continues with more coordinate
        // digits.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Name : Coffee 1\nAddress : 1 North Street\nLinks : https://maps.google.com/maps?q=loc:48.8597"))
        map.findViewById<android.view.View>(R.id.fabWebsiteBtn).performClick()
        // The website button opens the place's Foursquare page, whose id part is not checked.
        assertTrue(shadowOf(map).nextStartedActivity.dataString!!.startsWith("https://foursquare.com/v/"))
        map.findViewById<android.view.View>(R.id.fabNavigationBtn).performClick()
        // Unlike share and website, navigation needs a looper run before its activity has started.
        NorveraStart.run(1)
        assertEquals(MapboxNavigationActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }
}
