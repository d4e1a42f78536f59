package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: a new user goes through language, the onboarding pages (the ad page,
 * empty here, is swiped), the permission info and reaches Home, in the order the remote flag
 * gives; onboarding marks the user as returning.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
open class FirstLaunchTest {
    /** The remote flag's value and the screens a new user then meets. */
    open val languageFirst = true
    open val order = listOf("localization", "on_boarding", "permission", "home")

    @After
    fun restoreFlag() {
        RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL = true
    }

    @Test
    fun firstLaunchFollowsTheLanguageFlowFlag() {
        assertEquals(order, walkToHome(languageFirst))
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        assertFalse(runBlocking { UserPreferencesImpl(app).getBoolean(Constant.IS_NEW_USER).first() })
    }

    /** Launches a new user and taps through each screen as a user does; the screens seen, in order. */
    private fun walkToHome(languageFirst: Boolean): List<String> {
        RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL = languageFirst
        val activity = MainStart.launch().get()
        val seen = ArrayList<String>()
        repeat(12) {
            val route = activity.currentRoute
            val screen = listOf("localization", "on_boarding", "permission", "home").firstOrNull { route.startsWith(it) }
                ?: return@repeat MainStart.run(1)
            if (seen.lastOrNull() != screen) seen += screen
            if (route.startsWith(Screen.HomeCompose.route)) return seen
            val texts = MainStart.texts(activity)
            when {
                route.startsWith(Screen.LocalizationCompose.route) -> MainStart.click(activity, "Select")
                "Next" in texts -> MainStart.click(activity, "Next")
                "Got It" in texts -> MainStart.click(activity, "Got It")
                else -> swipeToNextPage(activity)
            }
        }
        return seen
    }

    /** A swipe to the next pager page (the onboarding ad page has no Next button). */
    private fun swipeToNextPage(activity: MainActivity) {
        fun root(v: android.view.View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun pager(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsActions.PageRight) != null) n else n.children.firstNotNullOfOrNull(::pager)
        val node = pager(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            ?: error("no pager on ${activity.currentRoute}: ${MainStart.texts(activity)}")
        node.config[SemanticsActions.PageRight].action?.invoke()
        MainStart.run(2)
    }
}

/** The same with the flag off (its own JVM: one start per test class). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnBoardingFirstLaunchTest : FirstLaunchTest() {
    override val languageFirst = false
    override val order = listOf("on_boarding", "localization", "permission", "home")
}
