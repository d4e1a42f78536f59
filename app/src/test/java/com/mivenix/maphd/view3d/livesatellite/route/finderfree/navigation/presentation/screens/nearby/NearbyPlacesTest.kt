package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import android.content.Intent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.RouteHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start: a category of the grid lists the places the places API (the local
 * stand-in) finds near the GPS fix, nearest first; a place opens on the map with its address and
 * coordinates, can be shared, and live navigation leads to it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class NearbyPlacesTest {
    @Test
    fun nearbyCafesAreListedByDistanceAndOneIsNavigatedTo() {
        val activity = RouteHost.launchAtHome()
        RouteHost.fix(MainStart.FIX_LAT, MainStart.FIX_LNG)
        RouteHost.click(activity, "My Nearby", 4)
        assertTrue(RouteHost.texts(activity).containsAll(listOf("Doctor", "Coffee", "Dentist")))

        MainStart.click(activity, "Coffee", 6)
        val texts = RouteHost.texts(activity)
        val distances = texts.filter { it.endsWith(" m") }.map { it.removeSuffix(" m").toInt() }
        assertTrue(texts.toString(), distances.size >= 5 && distances == distances.sorted())
        val nearest = texts.first { it.startsWith("Coffee Shop") }

        RouteHost.click(activity, nearest, 4)
        MainStart.savePng(activity, "nearby-place")
        assertEquals(Screen.NearByNavigationScreen.route, activity.currentRoute)
        val place = RouteHost.texts(activity)
        val lat = place[place.indexOf("Latitude") + 1].toDouble()
        val lng = place[place.indexOf("Longitude") + 1].toDouble()
        assertTrue(place.toString(), "$nearest, 1 North Street" in place)
        assertTrue("$lat,$lng", Math.abs(lat - MainStart.FIX_LAT) < 0.01 && Math.abs(lng - MainStart.FIX_LNG) < 0.01 && lng != 0.0)

        RouteHost.click(activity, "Share")
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(nearest))

        RouteHost.click(activity, "Start Navigation", 6)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        assertTrue(RouteHost.texts(activity).toString(), RouteHost.texts(activity).any { it.startsWith("(") && it.endsWith(" m)") })
    }
}

/**
 * The electronic store and liquor store categories ask for their own shops (a tall screen, so the
 * whole grid is laid out; its own JVM: one start per test class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp", shadows = [MapGeocoder::class])
class StoreCategoriesTest {
    @Test
    fun storesAreListedUnderTheirOwnCategories() {
        val activity = RouteHost.launchAtHome()
        RouteHost.fix(MainStart.FIX_LAT, MainStart.FIX_LNG)
        RouteHost.click(activity, "My Nearby", 4)
        MainStart.click(activity, "Electronic Store", 6)
        val texts = RouteHost.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("Elektronics ") } && texts.none { it.startsWith("Supermarket ") })
        MainStart.back(activity)
        MainStart.click(activity, "Liquor Store", 6)
        val liquor = RouteHost.texts(activity)
        assertTrue(liquor.toString(), liquor.any { it.startsWith("Drinks ") } && liquor.none { it.startsWith("Bar ") })
    }
}

/**
 * Places found from the device's last known position before this start's first fix: navigation
 * to one waits for that fix and then shows the route (its own JVM: one start per test class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class NavigationBeforeTheFirstFixTest {
    @Test
    fun theRouteComesWithTheFirstFix() {
        val activity = RouteHost.launchAtHome()
        RouteHost.click(activity, "My Nearby", 4)
        MainStart.click(activity, "Coffee", 6)
        RouteHost.click(activity, RouteHost.texts(activity).first { it.startsWith("Coffee Shop") }, 4)
        RouteHost.click(activity, "Start Navigation", 6)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        assertTrue(RouteHost.texts(activity).none { it.startsWith("(") && it.endsWith(" m)") })
        RouteHost.fix(MainStart.FIX_LAT, MainStart.FIX_LNG, seconds = 6)
        MainStart.savePng(activity, "live-first-fix")
        assertTrue(RouteHost.texts(activity).toString(), RouteHost.texts(activity).any { it.startsWith("(") && it.endsWith(" m)") })
    }
}
