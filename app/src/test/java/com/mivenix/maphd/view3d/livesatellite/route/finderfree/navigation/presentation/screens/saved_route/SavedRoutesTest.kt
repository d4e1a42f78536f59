/*
 * Writes two routes straight into the app's route database through DatabaseModule, then opens the
 * saved-routes screen and works on its rows. It uses the details sheet, share, delete and Show
 * Route. runBlocking makes both inserts finish before RouteHost launches the activity, so the list
 * opens already filled. Share is checked through the intent Robolectric records as started, so no
 * other app opens.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.RouteHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start: routes saved before are listed under the route finder's saved-routes
 * icon; the details sheet shows both ends, a route is shared and deleted, and another one is
 * navigated in its own travel mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class SavedRoutesTest {
    @Test
    fun savedRoutesAreDetailedSharedDeletedAndNavigatedInTheirMode() {
        // Builds the DAO the same way the DI module provides it, on the test application context,
        // so rows written here are the ones the app lists.
        val module = DatabaseModule()
        val dao = module.provideSaveRouteDao(module.provideMyGpsDb(ApplicationProvider.getApplicationContext<MyApplication>()))
        runBlocking {
            // Both rows start at the fix. Museum walk ends at the LOUVRE address in walking mode,
            // and Station ride ends at the GARE_DU_NORD address in cycling mode, matching the
            // checks below.
            dao.insert(SaveRouteEntity(routeTitle = "Museum walk", startLatitude = MainStart.FIX_LAT, startLongitude = MainStart.FIX_LNG,
                endLatitude = 48.8606, endLongitude = 2.3376, startAddress = "Champ de Mars", startCityName = "Paris",
                endAddress = MapGeocoder.LOUVRE.getAddressLine(0), endCityName = "Paris", routeType = "walking"))
            dao.insert(SaveRouteEntity(routeTitle = "Station ride", startLatitude = MainStart.FIX_LAT, startLongitude = MainStart.FIX_LNG,
                endLatitude = 48.8809, endLongitude = 2.3553, startAddress = "Champ de Mars", startCityName = "Paris",
                endAddress = MapGeocoder.GARE_DU_NORD.getAddressLine(0), endCityName = "Paris", routeType = "cycling"))
        }
        val activity = RouteHost.launchAtHome()
        MainStart.click(activity, "Route Navigation", 4)
        MainStart.click(activity, "Saved Route", 3)
        assertEquals(Screen.SavedRouteScreen.route, activity.currentRoute)
        assertTrue(RouteHost.texts(activity).containsAll(listOf("Museum walk", "Station ride")))

        // The first Details button belongs to Museum walk, which is why the sheet must show Champ
        // de Mars and the Louvre address. Got It closes it.
        RouteHost.click(activity, "Details", 3)
        val details = RouteHost.texts(activity)
        MainStart.savePng(activity, "saved-route-details")
        assertTrue(details.toString(), details.containsAll(listOf("Champ de Mars", MapGeocoder.LOUVRE.getAddressLine(0), "Longitude")))
        RouteHost.click(activity, "Got It", 3)

        RouteHost.click(activity, "Share")
        // The started intent carries the send intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // must contain the route's end address.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(MapGeocoder.LOUVRE.getAddressLine(0)))
        // Delete also acts on the first row, so Museum walk goes and Station ride is left for Show
        // Route.
        RouteHost.click(activity, "Delete", 3)
        assertFalse(RouteHost.texts(activity).toString(), "Museum walk" in RouteHost.texts(activity))

        RouteHost.click(activity, "Show Route", 6)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        val meters = com.mapbox.turf.TurfMeasurement.distance(com.mapbox.geojson.Point.fromLngLat(MainStart.FIX_LNG, MainStart.FIX_LAT),
            com.mapbox.geojson.Point.fromLngLat(2.3553, 48.8809), com.mapbox.turf.TurfConstants.UNIT_METERS)
        // Cycling is timed at 15 km/h, about 4.17 m/s, truncated to whole minutes. For example, 5
        // km would take 1,200 s, shown as "20 min". Matching this shows that the stored cycling
        // mode was used rather than driving.
        assertTrue(RouteHost.texts(activity).toString(), "${(meters / (15 / 3.6) / 60).toInt()} min" in RouteHost.texts(activity))
    }
}
