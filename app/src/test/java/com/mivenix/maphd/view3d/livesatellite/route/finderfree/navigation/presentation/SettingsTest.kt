/*
 * Opens Settings from Home and presses its rows in turn, reading what each one started from
 * Robolectric's started-activity queue. It then checks the update check and a language change made
 * from Settings.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.content.Intent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Through the start: Home's menu opens Settings, whose rows fire the store, share, more-apps
 * and privacy intents, start the update check and open the language screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Test
    fun settingsRowsFireTheirIntents() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "Side Menu Icon")
        assertEquals(Screen.SettingScreen.route, activity.currentRoute)
        // The store page address that both Rate Us and the share text must carry, built from the
        // running package name.
        val store = "https://play.google.com/store/apps/details?id=" + activity.packageName

        // Clicks a row and takes the intent it started off the queue, failing with the row's label
        // when nothing was started.
        fun started(label: String): Intent {
            MainStart.click(activity, label)
            return shadowOf(activity).nextStartedActivity ?: error("$label started nothing")
        }
        started("Rate Us").let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(store, it.dataString) }
        started("Share with Friends").let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps the actual send intent, and the store link is carried in that
            // inner intent's text.
            @Suppress("DEPRECATION") val shared = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, shared.action)
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(store))
        }
        started("Find More of Our Apps").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertTrue(it.dataString, it.dataString!!.startsWith("https://play.google.com/store/apps/developer"))
        }
        // Only checks that some address is opened; its value is not pinned down.
        started("Privacy Policy").let { assertEquals(Intent.ACTION_VIEW, it.action); assertNotNull(it.data) }

        // The update check starts no activity here. It shows the waiting toast, has an update
        // manager ready and leaves Settings on screen.
        MainStart.click(activity, "Check App Update")
        assertEquals("Please wait, we are checking…", ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.appUpdateManager)
        assertEquals(Screen.SettingScreen.route, activity.currentRoute)

        MainStart.click(activity, "Choose App Language")
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.LocalizationCompose.route))
        assertTrue("Choose Your Language" in MainStart.texts(activity))
        // the language from Settings: the pick is applied to the running screens, kept, and Settings shows again
        MainStart.click(activity, "Albanian (Shqip)")
        MainStart.click(activity, "Select", seconds = 3)
        assertEquals(Screen.SettingScreen.route, activity.currentRoute)
        // Read from the same activity that was running before the pick, so the new locale reached
        // it without a new start.
        assertEquals("sq", activity.resources.configuration.locales[0].language)
        assertEquals("sq", runBlocking { UserPreferencesImpl(activity.application).getString(Constant.LANGUAGE_LOCALE_CODE).first() })
    }
}
