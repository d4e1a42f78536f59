/*
 * Seeds one area, one route and one place through DatabaseHelper, then opens the saved-list
 * screens at menu positions 17, 18 and 19 and checks each one. All rows are added before any list
 * opens, so every screen finds its row when it starts. delete presses a screen's delete button,
 * runs the looper and returns the screen's texts; once the only row is gone, the list shows just
 * its empty message.
 */
package com.norvera.navigation.activity

import android.app.Activity
import android.view.View
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import com.norvera.navigation.database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The saved areas, routes and places are listed, open their screen, and are deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedListsJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    private fun delete(screen: Activity, button: Int): List<String> {
        screen.findViewById<View>(button).performClick()
        NorveraStart.run(1)
        return NorveraStart.texts(screen)
    }

    @Test
    fun savedAreasRoutesAndPlacesAreListedOpenedAndDeleted() {
        val menu = NorveraStart.toMenu()
        DatabaseHelper(menu).apply {
            // The area's values are stored as display strings, so the list shows them unchanged.
            addArea("Garden", "1.2 km", "3937 ft", "120000 cm")
            addRoute("Eiffel Tower", "Louvre", 48.8584, 2.2945, 48.8606, 2.3376)
            addLocation("Eiffel Tower", 48.8584, 2.2945)
        }
        val areas = NorveraStart.openEntry(menu, 17)
        assertTrue(NorveraStart.texts(areas).containsAll(listOf("Garden", "1.2 km", "3937 ft", "120000 cm")))
        // Deleting the only area leaves "No area" as the single text, so none of the row's texts
        // remain.
        assertEquals(listOf("No area"), delete(areas, R.id.deleteArea))

        val routes = NorveraStart.openEntry(menu, 18)
        // The coordinates appear as text; here the origin latitude and the destination longitude
        // are checked.
        assertTrue(NorveraStart.texts(routes).containsAll(listOf("Eiffel Tower", "Louvre", "48.8584", "2.3376")))
        // routeMap opens RouteFinder with the saved route in its extras, two of which are checked
        // by their key names.
        routes.findViewById<View>(R.id.routeMap).performClick()
        val route = shadowOf(routes).nextStartedActivity
        assertEquals(RouteFinder::class.java.name, route.component!!.className)
        // A missing key would give getDoubleExtra's default of 0.0, so matching 2.3376 shows that
        // the key is set.
        assertEquals("Louvre" to 2.3376, route.getStringExtra("destination_name") to route.getDoubleExtra("destination_lng", 0.0))
        assertEquals(listOf("No route"), delete(routes, R.id.routeDelete))

        val places = NorveraStart.openEntry(menu, 19)
        assertTrue(NorveraStart.texts(places).containsAll(listOf("Eiffel Tower", "48.8584", "2.2945")))
        // placeMap opens FindLocation with the place's title and latitude as extras.
        places.findViewById<View>(R.id.placeMap).performClick()
        val place = shadowOf(places).nextStartedActivity
        assertEquals(FindLocation::class.java.name, place.component!!.className)
        assertEquals("Eiffel Tower" to 48.8584, place.getStringExtra("titlePlace") to place.getDoubleExtra("latitudePlace", 0.0))
        assertEquals(listOf("No place"), delete(places, R.id.placeDelete))
    }
}
