package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Job 4 through the start: a returning user meets the premium screen; the four plans are listed,
 * subscribing and restoring are answered unpaid by the real billing client (no store here), and
 * Close leads to Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumScreenTest {
    @Test
    fun premiumScreenListsPlansStaysUnpaidAndCloses() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        runBlocking { UserPreferencesImpl(app).setBoolean(Constant.IS_NEW_USER, false) }
        val activity = MainStart.launch().get()
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.InAppScreen.route))
        checkPremiumScreen(activity)
        MainStart.click(activity, "Close")
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)
    }

    private fun checkPremiumScreen(activity: MainActivity) {
        val texts = MainStart.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 Month", "3 Months", "6 Months", "12 Months", "Continue", "Restore")))
        MainStart.click(activity, "Continue")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(RemoteConstant.IN_APP_PURCHASED)
        MainStart.click(activity, "Restore", seconds = 3)
        assertEquals("Please wait, we are checking…", ShadowToast.getTextOfLatestToast())
        assertFalse(RemoteConstant.IN_APP_PURCHASED)
        assertTrue(activity.currentRoute.startsWith(Screen.InAppScreen.route))
    }
}
