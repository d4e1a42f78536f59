/*
 * The test reaches the country list from the start screen, narrows it with a typed query, and
 * opens Germany. On the detail page it reads label and value pairs by position in the flat list of
 * screen texts, then goes back to the list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: the countries of the shipped details, narrowed by a search; the
 * chosen country's page shows its details.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountryInfoJobTest {
    @Test
    fun searchedCountryOpensItsDetails() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "Country Info")
        assertEquals(Screen.CountryInfo.route, activity.currentRoute)
        // The lower-case query still finds "Germany", so the search ignores case, and it drops
        // countries that do not match, such as Afghanistan.
        MapHost.type(activity, "germany")
        val texts = MainStart.texts(activity)
        assertTrue(texts.toString(), "Germany" in texts && "Afghanistan" !in texts)

        MainStart.click(activity, "Germany")
        assertEquals(Screen.CountryInfoDetail.route, activity.currentRoute)
        val details = MainStart.texts(activity)
        MainStart.savePng(activity, "country-info")
        for ((label, value) in listOf("Capital" to "Berlin", "Calling Code" to "+49", "Currency Code" to "EUR")) {
            // Each value must be the text right after its label, e.g. "Berlin" directly after
            // "Capital". For a missing label, indexOf gives -1, so index 0 is read and the
            // assertion fails with the whole list as its message.
            assertEquals(details.toString(), value, details[details.indexOf(label) + 1])
        }
        // Going back returns to the list's route, not to the start screen.
        MainStart.back(activity)
        assertEquals(Screen.CountryInfo.route, activity.currentRoute)
    }
}
