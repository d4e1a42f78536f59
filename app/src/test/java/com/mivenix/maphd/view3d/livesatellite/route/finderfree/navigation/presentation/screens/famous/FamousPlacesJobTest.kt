/*
 * The test opens the third entry of the famous places grid and compares the map camera with
 * Lists.famousPlacesList[2]. MapHost.camera gives a list read here as longitude, latitude, zoom
 * and tilt, plus a fifth value that starts at 0.0. The clickable at index 1 sets that value to
 * 60.0 on the first tap and back to 0.0 on the second, and the other four values stay the same.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A place of the grid opens the map at its coordinates; the 3D button tilts and flattens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class FamousPlacesJobTest {
    @Test
    fun placeOpensItsViewWhichTilts() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "Famous Places")
        assertEquals(Screen.FamousPlacesListScreen.route, activity.currentRoute)
        // nth = 2 picks the third "Famous Place" match. It must line up with index 2 of
        // Lists.famousPlacesList below.
        MapHost.tap(activity, "Famous Place", nth = 2)
        // The route may carry more than the screen's base route, so only its start is compared.
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.FamousPlaceMapScreen.route))
        val place = Lists.famousPlacesList[2]
        var camera = MapHost.camera(controller.get())
        println("famous camera: $camera for ${place.latitude},${place.longitude}")
        MainStart.savePng(activity, "famous")
        // The lists are compared with exact equality, so the camera must hold the listed values
        // unchanged.
        assertEquals(listOf(place.longitude, place.latitude, place.zoom, place.tilt, 0.0), camera)
        MapHost.tapClickable(1) // the 3D button, under the places button
        // A delta of 0.0 requires the fifth value to be exactly 60.0 after the first tap.
        assertEquals(60.0, MapHost.camera(controller.get())[4], 0.0)
        MapHost.tapClickable(1)
        camera = MapHost.camera(controller.get())
        // The second tap must give back the first camera in full, with the fifth value at 0.0
        // again.
        assertEquals(listOf(place.longitude, place.latitude, place.zoom, place.tilt, 0.0), camera)
    }
}
