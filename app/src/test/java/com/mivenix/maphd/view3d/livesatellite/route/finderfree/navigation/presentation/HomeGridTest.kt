/*
 * Clicks each feature on Home's grid once and checks where it lands. The started activity's class
 * name is compared with the expected prefix, or the navigation route when no activity was started.
 * Failures are gathered, so one run reports all of them rather than stopping at the first. From
 * the same Home screen the test then checks the menu and premium icons and the two-press exit.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassMagActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer.SpeedometerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Through the start (a tall screen, so the whole grid is laid out): with the location
 * permission granted each grid item opens its feature (two of them as activities); the menu icon
 * opens Settings, the premium icon the premium screen, and a double back leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class HomeGridTest {
    /**
     * Pairs each label with its expected target. Features shown inside MainActivity map to a route
     * prefix; Speedometer and Compass start their own activities, so they map to a class name.
     */
    private val features = listOf(
        "Satellite Map" to Screen.SatelliteMapScreen.route, "Route Navigation" to Screen.RouteMapScreen.route,
        "Voice Route" to Screen.VoiceNavigationScreen.route, "My Location" to Screen.MyLocationScreen.route,
        "3D Map" to Screen.ThreeDScreen.route, "Find Address" to Screen.FindAddressScreen.route,
        "My Nearby" to Screen.NearByScreen.route, "Famous Places" to Screen.FamousPlacesListScreen.route,
        "World Clock" to Screen.WorldClockScreen.route, "Traffic Alert" to Screen.TrafficMapScreen.route,
        "Speedometer" to SpeedometerActivity::class.java.name, "Weather" to Screen.WeatherScreen.route,
        "Compass" to CompassMagActivity::class.java.name, "Area Measure" to Screen.AreaMeasureScreen.route,
        "Country Info" to Screen.CountryInfo.route, "STD Code" to Screen.STDCode.route,
        "ISD Code" to Screen.ISDCode.route, "Saved Address" to Screen.SavedAddress.route,
    )

    @Test
    fun homeRoutesEachFeatureAndLeavesOnDoubleBack() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        val wrong = ArrayList<String>()
        for ((label, target) in features) {
            try {
                MainStart.click(activity, label)
                // Robolectric takes nextStartedActivity off its queue as it is read, so each pass
                // sees only what its own click started. With none, the route is compared instead,
                // by prefix, since routes can carry argument placeholders.
                val opened = shadowOf(activity).nextStartedActivity?.component?.className ?: activity.currentRoute
                if (!opened.startsWith(target)) wrong += "$label opened $opened"
                // A started activity leaves the route on Home, so back is pressed only for screens
                // shown inside MainActivity.
                if (activity.currentRoute != Screen.HomeCompose.route) MainStart.back(activity)
            } catch (e: Throwable) {
                wrong += "$label: $e"
            }
            // Stops at the first screen that back cannot leave, since every later click would then
            // start off Home and report misleading errors.
            if (activity.currentRoute != Screen.HomeCompose.route) { wrong += "$label: no way back from ${activity.currentRoute}"; break }
        }
        assertTrue(wrong.joinToString("\n"), wrong.isEmpty())

        MainStart.click(activity, "Side Menu Icon")
        assertEquals(Screen.SettingScreen.route, activity.currentRoute)
        MainStart.back(activity)
        MainStart.click(activity, "In APP Purchase")
        // The current route reads as the pattern with its placeholder, not as a filled-in value.
        assertEquals(Screen.InAppScreen.route + "/{come_from}", activity.currentRoute)
        MainStart.click(activity, "Close")
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)

        // No time passes between the two presses, so the second one lands while the first one's
        // "press again" toast still applies.
        MainStart.back(activity, seconds = 0)
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        MainStart.back(activity, seconds = 0)
        assertTrue(activity.isFinishing)
    }
}
