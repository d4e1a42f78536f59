package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Job 19 through the start: World Clock loads the zones of zones.json into the database; its main
 * list shows only the cities the user chose, so before any choice it lists none.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorldClockJobTest {
    @Test
    fun worldClockListsOnlyChosenCities() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "World Clock", seconds = 4)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.WorldClockScreen.route))
        val texts = MainStart.texts(activity)
        MainStart.savePng(activity, "job19-world-clock")
        assertFalse(texts.toString(), "United States" in texts)
    }
}
