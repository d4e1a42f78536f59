/*
 * Uses the search screen inside the app. It is opened from the satellite map and fed by typing and
 * by a simulated speech result through MapHost, with MapGeocoder answering as a shadow. Each pick
 * returns to the satellite map. The "Recent Searches" heading splits fresh results above it from
 * earlier picks below it, and the index checks depend on that layout.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A typed or spoken query lists the geocoder's places, a pick is handed back to the map
 * and kept under recent searches; an empty query searches nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class SearchAddressJobTest {
    @Test
    fun typedAndSpokenQueriesAndRecentSearches() {
        val activity = MainStart.launchAtHome().get()
        MapHost.tap(activity, "Satellite Map")
        MapHost.tap(activity, "Search Location")
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.SearchAddressScreen.route))
        // An empty query must list nothing, which is checked against an address that a real query
        // does show.
        MapHost.type(activity, "")
        assertFalse(MapHost.shows(activity, MapGeocoder.EIFFEL.getAddressLine(0)))
        MapHost.type(activity, "Paris")
        println("typed texts: ${MainStart.texts(activity)}")
        assertTrue(MapHost.shows(activity, MapGeocoder.LOUVRE.getAddressLine(0)))
        MapHost.tap(activity, MapGeocoder.EIFFEL.getAddressLine(0))
        assertEquals(Screen.SatelliteMapScreen.route, activity.currentRoute)

        assertTrue(MapHost.shows(activity, MapGeocoder.EIFFEL.getAddressLine(0)))
        // Gives the device a speech recognizer, so the mic tap starts speech input and speak can
        // answer it.
        MapHost.installRecognizer()
        MapHost.tap(activity, "Back", nth = 1) // the mic beside the search field
        MapHost.speak(activity, "Times")
        val texts = MapHost.texts()
        // Texts before this heading count as results of the spoken query, and texts from it on
        // count as recent searches. So Times Square must sit above it and the earlier Eiffel pick
        // below it.
        val recent = texts.indexOf("Recent Searches")
        assertTrue(texts.toString(), "Times" in texts && MapGeocoder.TIMES_SQUARE.getAddressLine(0) in texts.subList(0, recent))
        assertTrue(texts.toString(), MapGeocoder.EIFFEL.getAddressLine(0) in texts.subList(recent, texts.size))
        MapHost.tap(activity, MapGeocoder.TIMES_SQUARE.getAddressLine(0))
        assertEquals(Screen.SatelliteMapScreen.route, activity.currentRoute)
        // Tapping the shown address reopens search, where the latest pick must now be listed among
        // the recent searches.
        MapHost.tap(activity, MapGeocoder.TIMES_SQUARE.getAddressLine(0))
        val again = MapHost.texts()
        assertTrue(again.toString(), MapGeocoder.TIMES_SQUARE.getAddressLine(0) in again.subList(again.indexOf("Recent Searches"), again.size))
    }
}
