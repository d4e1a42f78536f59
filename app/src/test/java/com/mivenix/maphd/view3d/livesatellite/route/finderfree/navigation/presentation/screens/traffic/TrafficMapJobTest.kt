/*
 * Checks the traffic map through both the screen and TrafficViewModel. It checks the legend texts,
 * a day/night toggle judged by one pixel, and a searched address that must centre the camera and
 * set pinPoint. The pixel is sampled a quarter across and 30% down before any toggle, after one
 * and after a second, so two toggles must restore the exact colour.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic

import com.mapbox.geojson.Point
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The traffic map with its legend switches day and night, and pins a searched address. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class TrafficMapJobTest {
    @Test
    fun dayNightLegendAndSearch() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "Traffic Alert")
        MapHost.fix()
        val texts = MainStart.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Traffic", "Normal", "Moderate", "High", "Blocking")))
        val day = MapHost.pixel(activity, 0.25, 0.3)
        MapHost.tap(activity, "Dark & Light") // the day/night button
        val night = MapHost.pixel(activity, 0.25, 0.3)
        println("day ${Integer.toHexString(day)} night ${Integer.toHexString(night)}")
        // The two colours are printed in hex, so a failure shows what was sampled.
        assertNotEquals(day, night)
        MapHost.tap(activity, "Dark & Light")
        assertEquals(day, MapHost.pixel(activity, 0.25, 0.3))

        MapHost.tap(activity, "Search Location")
        MapHost.type(activity, "Rivoli")
        MapHost.tap(activity, MapGeocoder.LOUVRE.getAddressLine(0), seconds = 3)
        val louvre = Point.fromLngLat(MapGeocoder.LOUVRE.longitude, MapGeocoder.LOUVRE.latitude)
        val camera = MapHost.camera(controller.get())
        MainStart.savePng(activity, "traffic")
        // No tolerance here: the first two camera values must equal the Louvre's longitude and
        // latitude exactly, in that order.
        assertEquals(listOf(louvre.longitude(), louvre.latitude()), camera.take(2))
        // Point equality compares coordinates, so the pin must be built from the same Louvre
        // values.
        assertEquals(louvre, MapHost.viewModel<TrafficViewModel>(activity).pinPoint.value)
        // the next fix leaves the camera on the searched place
        MapHost.fix(lng = MainStart.FIX_LNG + 0.01)
        // The fix moves 0.01 degrees east of the start, so a camera that followed it would fail
        // even a far looser bound than 1e-9.
        assertEquals(louvre.longitude(), MapHost.camera(controller.get())[0], 1e-9)
    }
}
