/*
 * The test opens My Location with MapGeocoder shadowing the geocoder. It checks that the screen
 * shows the EIFFEL address and the fix's coordinates as five-decimal strings. Copy must put the
 * address on the clipboard and Share must put it in the shared text. Then the Hotels shortcut
 * opens the nearby search list, and after going back, View All opens the nearby screen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import android.content.ClipboardManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The fix's address and coordinates, copied and shared; the nearby shortcuts open lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class MyLocationJobTest {
    @Test
    fun addressCoordinatesCopyShareAndNearby() {
        val activity = MainStart.launchAtHome().get()
        MapHost.tap(activity, "My Location")
        MapHost.fix()
        val texts = MainStart.texts(activity)
        println("my location texts: $texts")
        MainStart.savePng(activity, "my-location")
        val address = MapGeocoder.EIFFEL.getAddressLine(0)
        // Coordinates show with five decimals, such as "48.85840" and "2.29450".
        assertTrue(texts.toString(), address in texts && "48.85840" in texts && "2.29450" in texts)

        MapHost.tap(activity, "Copy")
        // primaryClip is null until something has been copied, so the !! fails the test when Copy
        // did nothing.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        println("clip: $clip")
        assertTrue(clip, address in clip)
        MapHost.tap(activity, "Share")
        val shared = MapHost.sharedText(activity)
        println("shared: $shared")
        assertTrue(shared.toString(), address in shared.toString())

        MapHost.tap(activity, "Hotels")
        println("hotels route: ${activity.currentRoute}")
        // The list's route may carry more after the screen's base route, so only its start is
        // checked.
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NearBySearchListScreen.route))
        // Back goes through the activity's dispatcher, and the app runs on so that the previous
        // screen is shown before View All is tapped.
        activity.onBackPressedDispatcher.onBackPressed(); MainStart.run(2)
        MapHost.tap(activity, "View All")
        assertEquals(Screen.NearByScreen.route, activity.currentRoute)
    }
}
