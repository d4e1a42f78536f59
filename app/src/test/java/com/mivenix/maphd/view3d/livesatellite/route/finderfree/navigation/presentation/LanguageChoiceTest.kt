/*
 * Picks Albanian on a first launch and checks the choice in three places: the running activity's
 * configuration, the stored locale code, and a second MainActivity built afterwards. The After
 * step resets the locale constant, the default locale and the app locales, so later tests in the
 * same JVM do not inherit the pick.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: a language picked on the first launch or from Settings is applied to the
 * running screens (their configuration and the app locales), stored, and used by the next start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LanguageChoiceTest {
    /**
     * Captured when the test instance is made, before any pick, so the After step can put it back.
     */
    private val defaultLocale: Locale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Constant.CURRENT_LOCALE = "en"
        Locale.setDefault(defaultLocale)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun languagePickedOnFirstLaunchIsAppliedAndKept() {
        val activity = MainStart.launch().get()
        MainStart.click(activity, "Albanian (Shqip)")
        // The extra seconds let the locale switch finish before the route and configuration are
        // read. With the language-first flow, Select leads on to onboarding.
        MainStart.click(activity, "Select", seconds = 3)
        assertEquals(Screen.OnBoardingCompose.route, activity.currentRoute)
        assertApplied(activity, "sq")
    }

    private fun assertApplied(activity: MainActivity, code: String) {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertEquals(code, activity.resources.configuration.locales[0].language)
        assertEquals(code, runBlocking { UserPreferencesImpl(app).getString(Constant.LANGUAGE_LOCALE_CODE).first() })
        // A fresh activity shows that the stored code is used by the next start, not only by the
        // screens already running.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainStart.run(2)
        assertEquals(code, next.resources.configuration.locales[0].language)
    }
}
