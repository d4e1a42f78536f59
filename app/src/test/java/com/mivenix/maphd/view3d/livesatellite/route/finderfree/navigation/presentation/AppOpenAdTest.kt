package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AppOpenActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Job 8 through the start: coming back to the foreground on a feature screen starts the app-open
 * ad screen, which gets no ad (no fill) and closes, leaving the user where they were; on the
 * premium screen no app-open ad is tried.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppOpenAdTest {
    private fun backgroundAndReturn(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        MainStart.run(2)
        controller.start().resume()
        MainStart.run(1)
    }

    @Test
    fun returnToForegroundTriesTheAppOpenAdAndGoesOn() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        // the unit id the remote values give; with none the app-open path is skipped
        RemoteConstant.ADMOB_APP_OPEN_ID = "app-open-unit"
        try {
            MainStart.click(activity, "In APP Purchase")
            backgroundAndReturn(controller)
            assertNull(shadowOf(activity).nextStartedActivity)
            MainStart.click(activity, "Close")

            MainStart.click(activity, "World Clock")
            val route = activity.currentRoute
            assertTrue(route, route.startsWith(Screen.WorldClockScreen.route))
            backgroundAndReturn(controller)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(AppOpenActivity::class.java.name, intent?.component?.className)
            val ad = Robolectric.buildActivity(AppOpenActivity::class.java, intent).setup().get()
            MainStart.run(1)
            assertTrue(ad.isFinishing)
            assertEquals(route, activity.currentRoute)
        } finally {
            RemoteConstant.ADMOB_APP_OPEN_ID = ""
        }
    }
}
