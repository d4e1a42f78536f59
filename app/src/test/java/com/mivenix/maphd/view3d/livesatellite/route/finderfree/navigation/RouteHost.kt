package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import android.location.Geocoder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import com.mapbox.geojson.Point
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The device's geocoder as the host answers it: a small gazetteer the test fills. A lookup by name
 * finds the places whose address line holds the query; a lookup by position finds the nearest
 * places. (Robolectric's own ShadowGeocoder leaves the synchronous name lookup the app calls
 * unanswered, so it would wait out its timeout.)
 */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        val places = ArrayList<Address>()

        fun place(line: String, lat: Double, lng: Double, city: String = "Paris"): Address =
            Address(Locale.US).apply {
                setAddressLine(0, line); latitude = lat; longitude = lng; locality = city
                countryName = "France"; postalCode = "75007"
            }.also { places += it }

        const val LOUVRE = "Louvre Museum, Rue de Rivoli, 75001 Paris"
        const val GARE_DU_NORD = "Gare du Nord, 18 Rue de Dunkerque, 75010 Paris"
        const val TIMES_SQUARE = "Times Square, Manhattan, New York"

        /** The places the job tests look up: the fix's own address, two Paris sights, one far away. */
        fun paris() {
            place("Champ de Mars, 5 Av. Anatole France, 75007 Paris", MainStart.FIX_LAT, MainStart.FIX_LNG)
            place(LOUVRE, 48.8606, 2.3376)
            place(GARE_DU_NORD, 48.8809, 2.3553)
            place(TIMES_SQUARE, 40.758, -73.9855, "New York")
        }

        @JvmStatic @Implementation
        fun isPresent() = true

        @JvmStatic @Resetter
        fun reset() = places.clear()
    }

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = places.sortedBy {
        TurfMeasurement.distance(Point.fromLngLat(lng, lat), Point.fromLngLat(it.longitude, it.latitude), TurfConstants.UNIT_METERS)
    }.take(max)

    @Implementation
    fun getFromLocationName(
        name: String, max: Int, lowerLeftLat: Double, lowerLeftLng: Double, upperRightLat: Double,
        upperRightLng: Double, listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(places.filter { it.getAddressLine(0).contains(name, ignoreCase = true) }.take(max))
}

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

    /** The Compose roots of all windows, the topmost first. */
    private fun roots(activity: MainActivity): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>()).distinct()
            .mapNotNull(::findRoot).reversed()
    }

    /** The device reports a new position (and how fast and where it is heading, in m/s and degrees). */
    fun fix(lat: Double, lng: Double, speed: Float = 0f, bearing: Float = 0f, seconds: Long = 2) {
        val manager = ApplicationProvider.getApplicationContext<MyApplication>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; this.speed = speed; this.bearing = bearing; accuracy = 5f
            time = System.currentTimeMillis()
        })
        MainStart.run(seconds)
    }

    /** The place a search for [query] offers, picked from the search screen (opened by tapping [field]). */
    fun search(activity: MainActivity, field: String, query: String, pick: String, seconds: Long = 4) {
        MainStart.click(activity, field)
        type(activity, query)
        click(activity, pick, seconds)
    }

    fun nodes(activity: MainActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        roots(activity).forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The texts of all windows, the topmost first. */
    fun texts(activity: MainActivity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Taps the element labelled [label] (text or content description) in the topmost window holding one. */
    fun click(activity: MainActivity, label: String, seconds: Long = 2) {
        val all = nodes(activity)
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
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        MainStart.run(seconds)
    }

    /** Taps the [index]-th clickable element holding a bare icon (one with an empty description). */
    fun clickBareIcon(activity: MainActivity, index: Int, seconds: Long = 2) {
        val bare = nodes(activity).filter { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
        }
        bare[index].config[SemanticsActions.OnClick].action?.invoke()
        MainStart.run(seconds)
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
