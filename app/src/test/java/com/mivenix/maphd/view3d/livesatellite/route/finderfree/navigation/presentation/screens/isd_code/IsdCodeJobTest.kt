/*
 * The test reaches the ISD code list from the start screen and checks that the countries appear
 * with their codes. It then searches by a code and by a name and opens the country's dialog. The
 * list's texts come from MainStart.texts(activity), while the dialog's come from MapHost.texts().
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.isd_code

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: the countries with their calling codes; a search by code narrows the
 * list, and the chosen country's code shows in the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IsdCodeJobTest {
    @Test
    fun searchedCountryShowsItsCallingCode() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "ISD Code")
        assertEquals(Screen.ISDCode.route, activity.currentRoute)
        var texts = MainStart.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Afghanistan", "+93", "Albania", "+355")))

        // The search field takes a calling code as well as a name: "+81" keeps Japan and drops
        // Afghanistan.
        MapHost.type(activity, "+81")
        texts = MainStart.texts(activity)
        assertTrue(texts.toString(), "Japan" in texts && "Afghanistan" !in texts)
        MapHost.type(activity, "germany")
        MapHost.tap(activity, "Germany")
        val dialog = MapHost.texts()
        MainStart.savePng(activity, "isd-code")
        assertTrue(dialog.toString(), dialog.containsAll(listOf("Germany (DE)", "Calling Code", "Capital: Berlin")))
        // The code must be the text directly after its "Calling Code" label.
        assertEquals("+49", dialog[dialog.indexOf("Calling Code") + 1])
        MapHost.tap(activity, "OK")
        // After OK the label is gone, which shows that the dialog closed.
        assertFalse(MapHost.texts().toString(), "Calling Code" in MapHost.texts())
    }
}
