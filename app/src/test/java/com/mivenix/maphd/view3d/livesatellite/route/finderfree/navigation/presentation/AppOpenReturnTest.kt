package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AppOpenActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: back in the foreground on a feature screen, the app-open screen starts
 * (on Home and the premium screen it does not); with no ad to show it closes and the user is where
 * they were.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppOpenReturnTest {
    /** The user leaves the app and comes back to it. */
    private fun awayAndBack(controller: ActivityController<MainActivity>) {
        controller.pause().stop()
        MainStart.run(2)
        controller.restart().resume()
        MainStart.run(2)
    }

    @Test
    fun returnShowsTheAppOpenScreenOffHomeAndGoesOn() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        // the ad unit the remote values name (with no server here their fetch gives none)
        RemoteConstant.ADMOB_APP_OPEN_ID = "app-open-unit"
        awayAndBack(controller)
        assertNull(shadowOf(activity).nextStartedActivity)
        MainStart.click(activity, "In APP Purchase")
        awayAndBack(controller)
        assertNull(shadowOf(activity).nextStartedActivity)
        MainStart.click(activity, "Close")

        MainStart.click(activity, "Satellite Map")
        awayAndBack(controller)
        val appOpen = MainStart.startNext(activity, AppOpenActivity::class.java, seconds = 7).get()
        assertTrue(appOpen.isFinishing)
        assertTrue(activity.currentRoute.startsWith(Screen.SatelliteMapScreen.route))
    }
}
