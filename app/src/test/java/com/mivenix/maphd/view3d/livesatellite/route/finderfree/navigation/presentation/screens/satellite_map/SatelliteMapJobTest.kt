package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import android.graphics.BitmapFactory
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The satellite map opens at the GPS fix; a searched address moves the camera and the pin there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class SatelliteMapJobTest {
    @Test
    fun searchedAddressMovesTheMap() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "Satellite Map")
        MapHost.fix()
        assertEquals(Screen.SatelliteMapScreen.route, activity.currentRoute)
        var camera = MapHost.camera(controller.get())
        println("camera at fix: $camera")
        assertEquals(MainStart.FIX_LAT, camera[1], 1e-4)
        assertEquals(MainStart.FIX_LNG, camera[0], 1e-4)
        // the user walks due east: the latitude stays, and the camera follows the new fix
        MapHost.fix(lng = MainStart.FIX_LNG + 0.01)
        assertEquals(MainStart.FIX_LNG + 0.01, MapHost.camera(controller.get())[0], 1e-4)

        MapHost.tap(activity, "Search Location")
        MapHost.type(activity, "Rivoli")
        println("search texts: ${MainStart.texts(activity)}")
        MapHost.tap(activity, MapGeocoder.LOUVRE.getAddressLine(0), seconds = 3)
        println("after pick: ${activity.currentRoute} ${MainStart.texts(activity)}")
        MainStart.savePng(activity, "satellite")
        assertEquals(Screen.SatelliteMapScreen.route, activity.currentRoute)
        assertTrue(MapHost.shows(activity, MapGeocoder.LOUVRE.getAddressLine(0)))
        camera = MapHost.camera(controller.get())
        println("camera after search: $camera")
        assertEquals(MapGeocoder.LOUVRE.latitude, camera[1], 1e-4)
        assertEquals(MapGeocoder.LOUVRE.longitude, camera[0], 1e-4)
        // the next fix leaves the camera on the searched place
        MapHost.fix()
        assertEquals(MapGeocoder.LOUVRE.longitude, MapHost.camera(controller.get())[0], 1e-4)
        // the pin stands on the searched address, which the camera centres: its colour shows in
        // the window's middle column
        val pin = BitmapFactory.decodeResource(activity.resources, R.drawable.ic_point_marker).let { it.getPixel(it.width / 2, it.height / 2) }
        assertTrue((1..99).any { MapHost.pixel(activity, 0.5, it / 100.0) == pin })
    }
}
