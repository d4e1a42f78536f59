package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 24: points tapped on the map give the measured distance in three units. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class AreaMeasureJobTest {
    @Test
    fun tappedPointsGiveTheDistance() {
        val activity = MainStart.launchAtHome().get()
        MapHost.tap(activity, "Area Measure")
        MapHost.fix()
        assertFalse(MapHost.shows(activity, "View Saved"))
        val model = MapHost.viewModel<AreaMeasureViewModel>(activity)
        MapHost.tapAt(activity, 0.3, 0.3)
        MapHost.tapAt(activity, 0.7, 0.3)
        MapHost.tapAt(activity, 0.7, 0.5)
        assertEquals(3, model.uiState.value.pointList.size)
        val texts = MainStart.texts(activity)
        println("area texts: $texts")
        assertTrue(texts.toString(), model.uiState.value.kmDistance in texts && model.uiState.value.feetDistance in texts)
    }
}
