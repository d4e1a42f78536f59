/*
 * Opens the traffic map at menu position 10, reads its MapboxMap from trafficMapView, searches a
 * place through the NorveraGeocoder shadow, then switches the style. The expected values come from
 * NorveraGeocoder.TIMES_SQUARE, so the test follows whatever that place holds instead of fixed
 * numbers.
 */
package com.norvera.navigation.activity

import android.view.View
import android.widget.EditText
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.Style
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The traffic map, a searched place on it, and the day/night switch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class TrafficMapJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun aSearchedPlaceShowsOnTheTrafficMapAndNightSwitches() {
        val traffic = NorveraStart.openEntry(NorveraStart.toMenu(), 10) as TrafficMap
        val map = NorveraStart.map(traffic.findViewById<MapView>(R.id.trafficMapView))
        // The screen starts on the Mapbox traffic-day style.
        assertEquals(Style.TRAFFIC_DAY, map.getStyle()!!.uri)
        val text = traffic.findViewById<EditText>(R.id.searchEditText)
        text.setText("times square")
        traffic.findViewById<View>(R.id.searchImage).performClick()
        NorveraStart.run(2)
        val place = NorveraGeocoder.TIMES_SQUARE
        // After the search, the field holds the geocoder's first address line in place of the
        // typed text.
        assertEquals(place.getAddressLine(0), text.text.toString())
        // Exactly one marker is shown, at the place's coordinates, and the next check finds the
        // camera on the same point.
        assertEquals(listOf(place.latitude to place.longitude), map.markers.map { it.position!!.latitude to it.position!!.longitude })
        assertEquals(place.latitude to place.longitude, map.cameraPosition.target!!.let { it.latitude to it.longitude })
        // The floating button switches to the traffic-night style after a looper run.
        traffic.findViewById<View>(R.id.dayNightFloating).performClick()
        NorveraStart.run(1)
        assertEquals(Style.TRAFFIC_NIGHT, map.getStyle()!!.uri)
    }
}
