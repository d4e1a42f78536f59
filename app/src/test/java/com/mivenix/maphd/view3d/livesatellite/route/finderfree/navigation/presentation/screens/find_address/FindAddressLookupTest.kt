/*
 * The test builds FindAddressViewModel by hand from the di modules' providers, with no UI, and
 * clears MapGeocoder.lookups after initData. It then sets two centres 300 ms apart on the looper
 * clock. The first centre is never looked up, and the second is looked up once, between 900 and
 * 1100 ms after it was set, so a newer centre replaces any pending lookup.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The address of a moved map is looked up once the map has rested for a second, for its last centre only. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapGeocoder::class])
class FindAddressLookupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The test first advances the paused main looper's clock, then waits in real time so the IO
     * work can finish and post its result, then runs what was posted.
     */
    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(200) // the lookup runs on an IO thread and posts back
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlyTheRestingCentreIsLookedUp() {
        val db = DatabaseModule().provideMyGpsDb(app)
        val gps = ApplicationModule.provideGpsTracker(app)
        val repos = RepositoryModule()
        val model = FindAddressViewModel(gps, repos.provideSearchRepository(ApplicationModule.provideGeoCoder(app), db.myAddressDao(), gps),
            repos.provideFindAddressRepo(db.findAddressDao()), app)
        model.initData("", null, null)
        // The list is cleared after initData, so any lookup made during set-up does not count.
        MapGeocoder.lookups.clear()
        model.updateCurrentPoint(Point.fromLngLat(2.2945, 48.8584))
        idle(300)
        model.updateCurrentPoint(Point.fromLngLat(2.2930, 48.8597))
        idle(900)
        // The looper clock is now at 1200 ms. The first centre, set at 0, is past a second yet was
        // not looked up, and the second centre is only 900 ms old.
        assertEquals(emptyList<Pair<Double, Double>>(), MapGeocoder.lookups.toList())
        idle(200)
        // The second centre was looked up exactly once, recorded as a (latitude, longitude) pair.
        assertEquals(listOf(48.8597 to 2.2930), MapGeocoder.lookups.toList())
        assertEquals(MapGeocoder.IENA.getAddressLine(0), model.uiState.value.currentLocation)
        assertEquals("75016", model.uiState.value.postalCode)
        // Latitude shows at five decimals: 48.8597 becomes "48.85970".
        assertEquals("48.85970", model.uiState.value.lat)
    }
}
