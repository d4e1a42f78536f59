/*
 * Starts as a returning user, which lands on the premium screen, and drives it through its
 * controls. The plan list and prices are read from the Compose texts. The purchase is traced
 * through the billing library's log, and the Restore answer through MapHost's texts.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Through the start: a returning user meets the premium screen; the four plans show the
 * store's prices, a chosen plan's purchase flow opens and is cancelled (the user stays unpaid and
 * ads are still asked for), Restore finds no subscription and says so, and Close leads to Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PremiumScreenTest {
    @Test
    fun premiumScreenShowsPricesStaysUnpaidAndCloses() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // Stored before launch so the start treats the user as returning; without it a fresh start
        // goes to the language screen instead.
        runBlocking { UserPreferencesImpl(app).setBoolean(Constant.IS_NEW_USER, false) }
        val activity = MainStart.launch().get()
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.InAppScreen.route))
        val texts = MainStart.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 Month", "3 Months", "6 Months", "12 Months", "Continue", "Restore")))
        // Each plan's price must have the form of "$4.99 USD": a dollar sign, digits, two decimals
        // and the currency code. Exactly four such texts must appear, one per plan.
        assertEquals(texts.toString(), 4, texts.count { it.matches(Regex("\\$\\d+\\.\\d\\d USD")) })
        MainStart.savePng(activity, "premium")

        MainStart.click(activity, "6 Months")
        MainStart.click(activity, "Continue")
        // The 6 Months row must reach the billing flow with the six_month_premium product. The
        // flow is never completed, so the paid flag must stay false and the screen must stay open.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { "launchBillingFlow: six_month_premium" in it.msg })
        assertFalse(RemoteConstant.IN_APP_PURCHASED)
        assertTrue(activity.currentRoute.startsWith(Screen.InAppScreen.route))

        // The extra seconds give the restore query time to answer before the dialog text is read.
        MainStart.click(activity, "Restore", seconds = 3)
        assertTrue(MapHost.texts().toString(), "Cannot find any subscriptions" in MapHost.texts())
        MapHost.tap(activity, "OK, Got It")
        assertFalse(MapHost.texts().toString(), "Cannot find any subscriptions" in MapHost.texts())
        assertFalse(RemoteConstant.IN_APP_PURCHASED)

        MainStart.click(activity, "Close")
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)
    }
}
