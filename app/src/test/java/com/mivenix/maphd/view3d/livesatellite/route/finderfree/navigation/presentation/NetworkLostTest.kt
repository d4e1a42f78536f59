package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.net.ConnectivityManager
import android.widget.TextView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The device's network goes down or comes back, as the system tells its callbacks. */
internal fun network(activity: MainActivity, up: Boolean, seconds: Long = 2) {
    val cm = activity.getSystemService(ConnectivityManager::class.java)!!
    @Suppress("DEPRECATION") val network = cm.allNetworks.first()
    shadowOf(cm).setDefaultNetworkActive(up)
    shadowOf(cm).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
    MainStart.run(seconds)
}

/**
 * Through the start: losing the network shows the internet dialog, which goes away when the
 * network returns; the network returning while the splash still waits restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkLostTest {
    @Test
    fun internetDialogFollowsTheNetwork() {
        val activity = MainStart.launchAtHome().get()
        network(activity, up = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals("Network Problem", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        network(activity, up = true)
        assertFalse(dialog.isShowing)
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)
        assertFalse(activity.isFinishing)
    }

}

/** The network back on the splash restarts the app (its own JVM: one start per test class). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashRestartTest {
    @Test
    fun networkBackOnTheSplashRestartsTheApp() {
        val activity = MainStart.launch(seconds = 0).get()
        network(activity, up = false, seconds = 1)
        assertTrue(activity.currentRoute.startsWith(Screen.SplashCompose.route))
        network(activity, up = true, seconds = 1)
        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
