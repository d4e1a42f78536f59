package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen

/** A user's other gestures on Compose content, in every window (dialogs and sheets too). */
object RouteHost {
    /**
     * A returning user's start with notifications allowed, waited on until Home shows (the first
     * start in a JVM is slower). One start per JVM: a second start in the same Robolectric sandbox
     * stays on the splash.
     */
    fun launchAtHome(): MainActivity {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = MainStart.launchAtHome().get()
        repeat(30) {
            if (activity.currentRoute == Screen.HomeCompose.route) return activity
            if (activity.currentRoute.startsWith(Screen.InAppScreen.route)) MainStart.click(activity, "Close") else MainStart.run(1)
        }
        error("no Home: ${activity.currentRoute} ${texts(activity)}")
    }

    /** The device reports a new position (and how fast and where it is heading, in m/s and degrees). */
    fun fix(lat: Double, lng: Double, speed: Float = 0f, bearing: Float = 0f, seconds: Long = 2) {
        val manager = ApplicationProvider.getApplicationContext<MyApplication>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.speed = speed; this.bearing = bearing; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        MainStart.run(seconds)
    }

    /** The place a search for [query] offers, picked from the search screen (opened by tapping [field]). */
    fun search(activity: MainActivity, field: String, query: String, pick: String, seconds: Long = 4) {
        MainStart.click(activity, field)
        type(activity, query)
        click(activity, pick, seconds)
    }

    private fun nodes() = MapHost.nodes(topmostFirst = true)

    /** The texts of all windows, the topmost first. */
    fun texts(activity: MainActivity): List<String> = MapHost.texts(topmostFirst = true)

    /** Taps the element labelled [label] (text or content description) in the topmost window holding one. */
    fun click(activity: MainActivity, label: String, seconds: Long = 2) {
        val all = nodes()
        var node = all.firstOrNull { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            ?: all.firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: error("nothing labelled '$label' on ${activity.currentRoute}: ${texts(activity)}")
        // a label under a tappable icon (a home cell) is tapped through its clickable sibling
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) {
            val parent = node.parent ?: error("'$label' is not clickable")
            val before = parent.children.takeWhile { it.id != node.id }
            node = before.lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: parent
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        MainStart.run(seconds)
    }

    /** Types [text] into the first text field of the topmost window that has one. */
    fun type(activity: MainActivity, text: String, seconds: Long = 2) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        MainStart.run(seconds)
    }

    /** Taps the [index]-th clickable element holding a bare icon (one with an empty description). */
    fun clickBareIcon(activity: MainActivity, index: Int, seconds: Long = 2) {
        val bare = nodes().filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        }
        bare[index].config[SemanticsActions.OnClick].action?.invoke()
        MainStart.run(seconds)
    }
}
