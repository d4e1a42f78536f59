/*
 * Drives four map screens opened from the menu by position (0, 6, 5 and 4) and checks the
 * MapboxMap each one shows. Geocoding goes through the NorveraGeocoder shadow named in @Config,
 * whose fixed places such as LOUVRE and BIG_BEN give the expected addresses and coordinates.
 * NorveraStart.map returns the screen's map. After each action that starts asynchronous work, the
 * tests call NorveraStart.run or NorveraStart.speak before they assert anything, so the screen has
 * updated by the time it is read.
 */
package com.norvera.navigation.activity

import android.widget.EditText
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: the satellite map found by a typed and a spoken
 * place; the 3D buildings map with its day/night toggle; a famous place in 3D and its info; a
 * spoken destination routed and navigated.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class MapJobsTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun satelliteMapFindsTypedAndSpokenPlaces() {
        val satellite = NorveraStart.openEntry(0) as SatelliteMap
        val map = NorveraStart.map(satellite)
        // The style URI is compared exactly, so a change to the satellite style's version breaks
        // this check.
        assertEquals("mapbox://styles/mapbox/satellite-streets-v11", map.getStyle()!!.uri)
        val field = satellite.findViewById<EditText>(R.id.searchEditText)
        field.setText("louvre")
        satellite.findViewById<android.view.View>(R.id.searchImage).performClick()
        // The search is asynchronous, so the looper is run before the field and the markers are
        // read.
        NorveraStart.run(2)
        // After a search the field holds the geocoder's first address line, not the typed query.
        assertEquals(NorveraGeocoder.LOUVRE.getAddressLine(0), field.text.toString())
        assertEquals(listOf(LatLng(48.8606, 2.3376)), map.markers.map { it.position })

        satellite.findViewById<android.view.View>(R.id.voiceImage).performClick()
        NorveraStart.speak(satellite, "Big Ben", 2)
        assertEquals(NorveraGeocoder.BIG_BEN.getAddressLine(0), field.text.toString())
        // The Big Ben result replaces the Louvre marker rather than adding a second one, and the
        // camera is moved onto it.
        assertEquals(listOf(LatLng(51.5007, -0.1246)), map.markers.map { it.position })
        assertEquals(LatLng(51.5007, -0.1246), map.cameraPosition.target)
    }

    @Test
    fun threeDBuildingsWithDayNightToggle() {
        val threeD = NorveraStart.openEntry(6) as ThreeD
        val map = NorveraStart.map(threeD)
        // The screen's plugin must already be visible once the map is ready.
        assertTrue(threeD.plugin!!.visible)
        // The 3D screen opens at the Eiffel Tower's coordinates with zoom 17 and a 60-degree tilt;
        // the mixed list is compared with exact equality.
        assertEquals(listOf(LatLng(48.8584, 2.2945), 17.0, 60.0),
            listOf(map.cameraPosition.target, map.cameraPosition.zoom, map.cameraPosition.tilt))
        val toggle = threeD.findViewById<android.view.View>(R.id.dayNightFloatingThree)
        // Two taps give the night style and then the day style again, so the toggle alternates;
        // the style is read after each tap's looper run.
        val styles = (1..2).map { toggle.performClick(); NorveraStart.run(1); map.getStyle()!!.uri }
        assertEquals(listOf("mapbox://styles/mapbox/dark-v10", "mapbox://styles/mapbox/streets-v11"), styles)
    }

    @Test
    fun famousPlaceInThreeDWithItsInfo() {
        val famous = NorveraStart.openEntry(5) as FamousPlaces
        // Row 1 of the famous places list is the Statue of Liberty, as the marker and the info
        // screen below show.
        NorveraStart.clickRow(famous, R.id.recyclerview, 1)
        val detail = NorveraStart.next(famous) as FamousPlaceDetail
        val map = NorveraStart.map(detail)
        // The coordinates, zoom and bearing are compared exactly as stored, so even their last
        // digits must match.
        assertEquals(listOf(LatLng(40.689249400000016, -74.04450039999998)), map.markers.map { it.position })
        assertEquals(listOf(17.45, 325.44078345689917), listOf(map.cameraPosition.zoom, map.cameraPosition.bearing))
        // The tilt is read straight after the click, with no looper run, so the button must set it
        // at once.
        detail.findViewById<android.view.View>(R.id.famousTilt).performClick()
        assertEquals(60.0, map.cameraPosition.tilt, 0.0)

        detail.findViewById<android.view.View>(R.id.famousInfo).performClick()
        val info = NorveraStart.next(detail) as InfoDetail
        // The info screen puts the place's address in eAddress and its name in eInfo.
        assertEquals(listOf("Liberty Island, New York, NY 10004, United States", "Statue of Liberty"),
            listOf(R.id.eAddress, R.id.eInfo).map { info.findViewById<android.widget.TextView>(it).text.toString() })
    }

    @Test
    fun spokenDestinationIsRoutedAndNavigated() {
        val voice = NorveraStart.openEntry(4) as VoiceRoute
        // The navigate button stays hidden until a spoken destination has been routed.
        assertFalse(voice.findViewById<android.view.View>(R.id.navigation_voice).isShown)
        voice.findViewById<android.view.View>(R.id.voiceSearchBtn).performClick()
        NorveraStart.speak(voice, "Louvre", 3)
        // The first marker is the start, at the Eiffel Tower's coordinates, and the second is the
        // spoken destination.
        assertEquals(listOf(LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376)), NorveraStart.map(voice).markers.map { it.position })
        voice.findViewById<android.view.View>(R.id.navigation_voice).performClick()
        val navigation = NorveraStart.next(voice)!!
        assertEquals(MapboxNavigationActivity::class.java, navigation.javaClass)
        // distance() is in metres, so dividing by 1000 gives about 3.2 km (the Eiffel Tower to
        // Louvre leg), accepted within 50 m.
        assertEquals(3.2, NavigationLauncher.currentRoute!!.distance() / 1000, 0.05)
    }
}
