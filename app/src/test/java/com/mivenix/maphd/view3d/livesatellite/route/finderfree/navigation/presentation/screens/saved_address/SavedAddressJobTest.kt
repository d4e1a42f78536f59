/*
 * Saves two places from the Find Address map under names, then checks them in the saved list,
 * reopens one, and deletes first one and then all. The first save is made at the fix and the
 * second after a drag moves the map elsewhere. The back helper pops one screen and lets the app
 * settle, and every step begins on the screen the previous one left.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_address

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

/** Addresses saved in Find address are listed, open there again, are deleted one by one or all. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class SavedAddressJobTest {
    /**
     * Presses system back through the dispatcher, as a back gesture would, then lets the app run
     * before the next tap.
     */
    private fun back(activity: com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed(); MainStart.run(2)
    }

    @Test
    fun savedAddressesAreListedOpenedAndDeleted() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "Find Address")
        MapHost.fix()
        // Tower is saved at the starting camera, which is why the list later holds the EIFFEL
        // address line and reopening Tower shows those coordinates.
        for (name in listOf("Tower", "Park")) {
            if (name == "Park") MapHost.drag(activity, 0.5, 0.4, 300f, 400f, seconds = 3) // another place
            MapHost.tap(activity, "Saved Address")
            MapHost.type(activity, name)
            MapHost.tap(activity, "Save")
        }
        back(activity)
        MapHost.tap(activity, "Saved Address")
        assertEquals(Screen.SavedAddress.route, activity.currentRoute)
        val texts = MainStart.texts(activity)
        println("saved texts: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Tower", "Park", MapGeocoder.EIFFEL.getAddressLine(0))))

        MapHost.tap(activity, "Tower")
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.FindAddressScreen.route))
        val found = MainStart.texts(activity)
        println("opened: $found")
        // Coordinates are expected as text with five decimals.
        assertTrue(found.toString(), found.containsAll(listOf(MapGeocoder.EIFFEL.getAddressLine(0), "48.85840", "2.29450")))
        assertEquals(MapGeocoder.EIFFEL.latitude, MapHost.camera(controller.get())[1], 1e-4)

        back(activity)
        // nth is zero-based, so the row removed is Park, saved second, and Tower must remain.
        MapHost.tap(activity, "Menu", nth = 1) // the second address's menu
        MapHost.tap(activity, "Delete")
        val left = MainStart.texts(activity)
        assertTrue(left.toString(), "Tower" in left && "Park" !in left)
        MapHost.tap(activity, "Clear All")
        // Clear All empties the list, and the empty state's text must then appear.
        assertTrue(MainStart.texts(activity).toString(), "No saved address" in MainStart.texts(activity))
    }
}
