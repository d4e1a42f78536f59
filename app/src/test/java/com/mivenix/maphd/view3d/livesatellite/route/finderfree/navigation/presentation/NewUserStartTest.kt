package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the program's start: a fresh install (no preferences, remote config unreachable, no
 * ad fill, billing unpaid) leaves the splash for the language screen, which the language-flow flag
 * picks by default.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewUserStartTest {
    @Test
    fun newUserGoesFromSplashToTheLanguageScreen() {
        val activity = MainStart.launch(seconds = 10).get()
        val texts = MainStart.texts(activity)
        MainStart.savePng(activity, "new-user")
        assertTrue(RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.LocalizationCompose.route))
        assertTrue(texts.toString(), "Choose Your Language" in texts)
        assertTrue(texts.toString(), "English (English)" in texts)
    }
}
