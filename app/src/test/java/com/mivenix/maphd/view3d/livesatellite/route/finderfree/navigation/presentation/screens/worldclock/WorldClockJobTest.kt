/*
 * A Robolectric test that opens World Clock from the home screen, adds Berlin and Tokyo through
 * the Add Time Zone sheet by typing a search word and tapping a zone id, then reads the screen's
 * texts in order. The sheet's contents are checked through MapHost.texts(), and the main list
 * through MainStart.texts(activity). The final checks rely on each country name being followed
 * directly by its time, a dash and its date.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.convertTimeZoneToDate
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.convertTimeZoneToTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: World Clock loads the zones of zones.json into the database; its main
 * list shows only the cities the user chose, so before any choice it lists none. The sheet
 * searches all zones; a city picked there joins the list with its local time and date.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h900dp")
class WorldClockJobTest {
    @Test
    fun aCityAddedThroughTheSheetIsListedWithItsTime() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "World Clock", seconds = 4)
        // The route is compared by prefix, so anything appended after the World Clock route still
        // passes.
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.WorldClockScreen.route))
        // Germany is the label Berlin gets once added, so it must be absent before any city is
        // picked.
        assertFalse(MainStart.texts(activity).toString(), "Germany" in MainStart.texts(activity))

        for ((city, zone) in listOf("berlin" to "Europe/Berlin", "tokyo" to "Asia/Tokyo")) {
            MainStart.click(activity, "Add Time Zone")
            assertTrue(MapHost.texts().toString(), MapHost.texts().containsAll(listOf("Choose Clock", "Africa/Abidjan")))
            MapHost.type(activity, city)
            // Africa/Abidjan shows in the unfiltered sheet, so its absence after typing proves the
            // search narrowed the list.
            assertFalse(MapHost.texts().toString(), "Africa/Abidjan" in MapHost.texts())
            MapHost.tap(activity, zone, seconds = 3)
        }

        // One snapshot of the texts is taken, so both countries are checked against the same
        // screen.
        val texts = MainStart.texts(activity)
        MainStart.savePng(activity, "world-clock")
        assertFalse(MapHost.texts().toString(), "Choose Clock" in MapHost.texts())
        for ((country, zone) in listOf("Germany" to "Europe/Berlin", "Japan" to "Asia/Tokyo")) {
            val at = texts.indexOf(country)
            // If Germany sits at index 5, indexes 6 to 8 must hold the zone's time, "-" and its
            // date, as the utils extensions compute them at check time.
            assertEquals(texts.toString(), listOf(zone.convertTimeZoneToTime(), "-", zone.convertTimeZoneToDate()), texts.subList(at + 1, at + 4))
        }
        // Ivory Coast belongs to a zone that was listed in the sheet but never picked, so it must
        // not reach the main list.
        assertFalse(texts.toString(), "Ivory Coast" in texts)
    }
}
