/*
 * Plans one route through the running app. RouteHost launches it and feeds a GPS fix, MapGeocoder
 * is installed as a geocoder shadow so searches resolve through it, and MainStart and RouteHost
 * press buttons and read on-screen texts. Expected times and distance are computed from the same
 * two coordinates with Turf, so the assertions follow a formula instead of hard-coded strings. The
 * steps depend on order, because each one starts from the screen the last one left.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mapbox.geojson.Point
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.RouteHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start: a start address and a destination give a route with time and distance;
 * walking asks again in that mode; the route is saved under a name and shows among the saved
 * routes; live navigation starts from the chosen start, in the chosen mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class RoutePlanningTest {
    @Test
    fun routeFromAnAddressIsPlannedSavedAndNavigated() {
        val activity = RouteHost.launchAtHome()
        RouteHost.fix(MainStart.FIX_LAT, MainStart.FIX_LNG)
        // Straight-line distance between the two points, given longitude first. It comes to about
        // 2.6 km.
        val meters = TurfMeasurement.distance(Point.fromLngLat(2.3553, 48.8809), Point.fromLngLat(2.3376, 48.8606), TurfConstants.UNIT_METERS)
        // Gives whole minutes at a constant speed, truncated: km/h divided by 3.6 is m/s. Roughly
        // 2,600 m at 50 km/h is about 187 s, so "3 min". At 5 km/h it is about 1,870 s, so "31
        // min".
        fun minutes(kmh: Double) = "${(meters / (kmh / 3.6) / 60).toInt()} min"

        MainStart.click(activity, "Route Navigation", 4)
        assertTrue(RouteHost.texts(activity).containsAll(listOf("Current Location", "Destination Location")))
        RouteHost.search(activity, "Current Location", "Gare du Nord", MapGeocoder.GARE_DU_NORD.getAddressLine(0))
        RouteHost.search(activity, "Destination Location", "Louvre", MapGeocoder.LOUVRE.getAddressLine(0))
        var texts = RouteHost.texts(activity)
        // The distance is formatted in the default locale with one decimal, for example "2.6 km".
        // The screen texts are passed as the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(minutes(50.0), String.format(Locale.getDefault(), "%.1f km", meters / 1000))))

        RouteHost.clickBareIcon(activity, 3, 3) // walking
        assertTrue(RouteHost.texts(activity).toString(), minutes(5.0) in RouteHost.texts(activity))

        RouteHost.click(activity, "Save for Future")
        RouteHost.type(activity, "To the Louvre")
        RouteHost.click(activity, "Save", 3)
        MainStart.click(activity, "Saved Route", 3)
        assertEquals(Screen.SavedRouteScreen.route, activity.currentRoute)
        texts = RouteHost.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("To the Louvre", "Paris")))
        // Going back from the saved list must leave the planned walking route in place, since the
        // navigation check below still expects the 5 km/h time.
        activity.onBackPressedDispatcher.onBackPressed(); MainStart.run(2)

        RouteHost.click(activity, "Start Navigation", 6)
        texts = RouteHost.texts(activity)
        MainStart.savePng(activity, "route-live")
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        assertTrue(texts.toString(), texts.containsAll(listOf(minutes(5.0), "(${String.format(Locale.US, "%.3f", meters / 1000).toDouble()} Km)")))
    }
}
