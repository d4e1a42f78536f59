/*
 * Opens the 3D map from home, feeds a GPS fix and reads the camera through MapHost, whose list
 * gives longitude at index 0 and latitude at index 1. The search must land before the second fix,
 * so that the last check tests whether a searched place keeps the camera against later fixes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The tilted 3D map starts at the fix and goes to a searched address. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class ThreeDMapJobTest {
    @Test
    fun tiltedMapGoesToTheSearchedAddress() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "3D Map")
        MapHost.fix()
        var camera = MapHost.camera(controller.get())
        println("3d camera: $camera")
        assertEquals(MainStart.FIX_LAT, camera[1], 1e-4)
        // Zero tolerance: the camera value at index 4 must be exactly 45.0 at the start.
        assertEquals(45.0, camera[4], 0.0)
        MapHost.tap(activity, "Search Location")
        MapHost.type(activity, "Times")
        MapHost.tap(activity, MapGeocoder.TIMES_SQUARE.getAddressLine(0), seconds = 3)
        assertEquals(Screen.ThreeDScreen.route, activity.currentRoute)
        camera = MapHost.camera(controller.get())
        println("3d camera after search: $camera")
        MainStart.savePng(activity, "3d")
        assertEquals(MapGeocoder.TIMES_SQUARE.latitude, camera[1], 1e-4)
        assertEquals(MapGeocoder.TIMES_SQUARE.longitude, camera[0], 1e-4)
        // the next fix leaves the camera on the searched place
        MapHost.fix(lng = MainStart.FIX_LNG + 0.01)
        assertEquals(MapGeocoder.TIMES_SQUARE.longitude, MapHost.camera(controller.get())[0], 1e-4)
    }
}
