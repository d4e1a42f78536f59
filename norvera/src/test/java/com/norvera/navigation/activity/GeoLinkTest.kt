package com.norvera.navigation.activity

import android.content.Intent
import android.net.Uri
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.services.android.navigation.ui.v5.MapboxNavigationActivity
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * A geo: link resolves to DirectMapOpenActivity, which puts the camera and a
 * marker at the link's coordinates and navigates there from the device's place; a link it cannot
 * parse leaves the map as it is, and navigating then answers "Route not found".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GeoLinkTest {
    /** Koin's context is global: each test's Application starts it again, so it is stopped after a test. */
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    private fun map(activity: DirectMapOpenActivity): MapboxMap {
        var map: MapboxMap? = null
        activity.binding.mapView.getMapAsync { map = it }
        NorveraStart.run(1)
        return map!!
    }

    @Test
    fun geoLinkOpensTheMapAtItsCoordinatesAndUnparsableLinksTakeTheCodesPath() {
        NorveraStart.device()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("geo:40.6892,-74.0445?z=16"))
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!
        assertEquals(DirectMapOpenActivity::class.java.name, resolved.activityInfo.name)

        val activity = NorveraStart.start(DirectMapOpenActivity::class.java, link)
        val map = map(activity)
        assertEquals(40.6892, map.cameraPosition.target!!.latitude, 1e-9)
        assertEquals(-74.0445, map.cameraPosition.target!!.longitude, 1e-9)
        assertEquals(listOf(40.6892 to -74.0445), map.markers.map { it.position!!.latitude to it.position!!.longitude })
        NorveraStart.savePng(activity, "geo")
        activity.findViewById<android.view.View>(R.id.navigateBtn).performClick()
        NorveraStart.run(1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MapboxNavigationActivity::class.java.name, started.component!!.className)
        // Paris (the device) to Liberty Island: about 5,840 km in a straight leg
        assertEquals(5_840_000.0, NavigationLauncher.currentRoute!!.distance(), 20_000.0)

        val bad = NorveraStart.start(DirectMapOpenActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("geo:Liberty Island")))
        val badMap = map(bad)
        assertTrue(badMap.markers.isEmpty())
        assertEquals(0.0, badMap.cameraPosition.target!!.latitude, 0.0)
        bad.findViewById<android.view.View>(R.id.navigateBtn).performClick()
        NorveraStart.run(1)
        assertEquals("Route not found", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(bad).nextStartedActivity)
    }
}
