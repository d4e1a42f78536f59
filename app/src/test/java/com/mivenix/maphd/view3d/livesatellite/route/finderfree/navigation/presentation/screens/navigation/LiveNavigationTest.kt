package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.RouteHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * From the start: live navigation from the route finder shows the map at the user's
 * position and follows each new fix, shows the first instruction and speaks it, lists the route's
 * steps with their distances, shows the speed the device reports, and cancelling goes back to the
 * route finder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class LiveNavigationTest {
    @Test
    fun liveNavigationSpeaksListsStepsShowsSpeedAndCancels() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault())
        val activity = RouteHost.launchAtHome()
        MainStart.click(activity, "Route Navigation", 4)
        RouteHost.search(activity, "Destination Location", "Louvre", MapGeocoder.LOUVRE.getAddressLine(0))
        RouteHost.click(activity, "Start Navigation", 1)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        // the map follows the user: the camera stands at the device's position (the route
        // finder's map below keeps its own camera)
        val cameras = MapHost.cameras(activity).map { it.take(2) }
        assertTrue(cameras.toString(), listOf(MainStart.FIX_LNG, MainStart.FIX_LAT) in cameras)
        MainStart.savePng(activity, "live-map")

        val spoken = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText
        assertEquals("In 3 kilometers. Head east to your destination.", spoken)
        assertTrue(RouteHost.texts(activity).toString(), "In 3 kilometers" in RouteHost.texts(activity))
        RouteHost.click(activity, "Drop Down", 2)
        val texts = RouteHost.texts(activity)
        MainStart.savePng(activity, "live-steps")
        val meters = TurfMeasurement.distance(Point.fromLngLat(MainStart.FIX_LNG, MainStart.FIX_LAT), Point.fromLngLat(2.3376, 48.8606), TurfConstants.UNIT_METERS)
        assertTrue(texts.toString(), texts.containsAll(listOf("Head east", "${String.format(Locale.US, "%.3f", meters / 1000).toDouble()} Km")))
        RouteHost.click(activity, "Got It", 4)

        RouteHost.fix(MainStart.FIX_LAT + 0.001, MainStart.FIX_LNG + 0.001, speed = 12.5f, bearing = 45f)
        assertTrue(RouteHost.texts(activity).toString(), "45" in RouteHost.texts(activity))
        val moved = MapHost.cameras(activity).map { it.take(2) } - cameras.toSet()
        assertEquals(listOf(listOf(MainStart.FIX_LNG + 0.001, MainStart.FIX_LAT + 0.001)), moved)

        RouteHost.click(activity, "Cancel", 3)
        assertEquals(Screen.RouteMapScreen.route, activity.currentRoute)
    }
}
