/*
 * Runs the route finder at menu position 1 with the NorveraGeocoder shadow, first with an unknown
 * destination and then with a typed start and a spoken destination. The second search has to
 * follow the speech step, because that step fills the destination field. Saving has to follow a
 * found route, since the save button shows only then. The saved row is read back with
 * DatabaseHelper using the same screen as context.
 */
package com.norvera.navigation.activity

import android.widget.EditText
import android.widget.TextView
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import com.norvera.navigation.database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Through the start: Route Finder → a typed start and a spoken destination → the
 * route with its distance and time → saved in the database.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class RouteFinderJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun routeFromTypedStartToSpokenDestinationIsSaved() {
        val finder = NorveraStart.openEntry(1) as RouteFinder
        // a place the geocoder does not know gives no route
        finder.findViewById<EditText>(R.id.destination_location_edit_text).setText("Atlantis")
        finder.findViewById<android.view.View>(R.id.search_route).performClick()
        NorveraStart.run(2)
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast())
        // A failed search leaves the save button hidden.
        assertFalse(finder.findViewById<android.view.View>(R.id.save_route).isShown)

        finder.findViewById<EditText>(R.id.current_location_edit_text).setText("Eiffel Tower")
        finder.findViewById<android.view.View>(R.id.routeFinderdestinationVoice).performClick()
        // The spoken phrase is written into the destination field exactly as it was said.
        NorveraStart.speak(finder, "Louvre")
        assertEquals("Louvre", finder.findViewById<EditText>(R.id.destination_location_edit_text).text.toString())

        finder.findViewById<android.view.View>(R.id.search_route).performClick()
        // This search geocodes two places and builds a route, so it gets more looper runs than the
        // failed search did.
        NorveraStart.run(3)
        // Eiffel Tower → Louvre: 3.2 km in a straight leg, at the driving profile's 13.9 m/s
        assertEquals("3.2 km", finder.findViewById<TextView>(R.id.distanceText).text.toString())
        // 3,200 m at 13.9 m/s is about 230 s, or 3.8 minutes, which is shown as 4 min.
        assertEquals("4 min", finder.findViewById<TextView>(R.id.durationText).text.toString())

        finder.findViewById<android.view.View>(R.id.save_route).performClick()
        assertEquals("Route saved", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one route is stored, so the failed search must not have
        // saved anything.
        val route = DatabaseHelper(finder).getAllRoute().single()
        // The names are the typed and the spoken texts; the coordinates are the geocoder's Eiffel
        // Tower and Louvre.
        assertEquals(listOf("Eiffel Tower", "Louvre", 48.8584, 2.2945, 48.8606, 2.3376),
            listOf(route.originName, route.destinationName, route.originLatitude, route.originLongitude,
                route.destinationLatitude, route.destinationLongitude))
    }
}
