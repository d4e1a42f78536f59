/*
 * Opens the address finder, menu entry 14, and follows a search through the shadow geocoder. The
 * field starts with the fix's address. A name search then fills in the matching address and puts a
 * single marker at that place, and saving stores the place in the database.
 */
package com.norvera.navigation.activity

import android.view.View
import android.widget.EditText
import com.mapbox.mapboxsdk.maps.MapView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.R
import com.norvera.navigation.data.model.Location
import com.norvera.navigation.database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The device's address shows; a searched place goes on the map and is saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class FindLocationJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun aSearchedPlaceIsShownAndSaved() {
        val find = NorveraStart.openEntry(NorveraStart.toMenu(), 14) as FindLocation
        val text = find.findViewById<EditText>(R.id.searchEditText)
        // The fix equals the Eiffel Tower's coordinates, so the geocoder's nearest-first answer
        // puts EIFFEL first.
        assertEquals(NorveraGeocoder.EIFFEL.getAddressLine(0), text.text.toString())
        // Lower case still matches, because the shadow geocoder trims the name and ignores case,
        // and only the Louvre's address line contains it.
        text.setText("louvre")
        find.findViewById<View>(R.id.searchImage).performClick()
        // Gives the search two seconds of looper time instead of the usual one.
        NorveraStart.run(2)
        val louvre = NorveraGeocoder.LOUVRE
        assertEquals(louvre.getAddressLine(0), text.text.toString())
        val map = NorveraStart.map(find.findViewById<MapView>(R.id.addressFinderMapView))
        // Comparing the list of positions requires exactly one marker on the map, placed at the
        // Louvre.
        assertEquals(listOf(louvre.latitude to louvre.longitude), map.markers.map { it.position!!.latitude to it.position!!.longitude })
        find.findViewById<View>(R.id.savePlaces).performClick()
        assertEquals("Save place successfully", ShadowToast.getTextOfLatestToast())
        // The list must equal the Louvre's address line and coordinates alone, so no other place
        // may have been saved before.
        assertEquals(listOf(Location(louvre.getAddressLine(0), louvre.latitude, louvre.longitude)), DatabaseHelper(find).getAllLocation())
    }
}
