/*
 * Checks the area-measure view model's running line length. Points are added, undone or cleared
 * through its public methods. After each step the test reads the three formatted distance strings
 * straight from the current uiState value, so every call has to update the totals before it
 * returns.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mapbox.geojson.Point
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.ApplicationModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The measured line: the sum of its segments, in three units, through undo and reset. */
@RunWith(RobolectricTestRunner::class)
class AreaMeasureDistanceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Builds the view model by hand from the providers the DI modules expose, so no injection is
     * needed. Both repositories share the one database and GPS tracker made here.
     */
    private fun viewModel(): AreaMeasureViewModel {
        val db = DatabaseModule().provideMyGpsDb(app)
        val gps = ApplicationModule.provideGpsTracker(app)
        val repos = RepositoryModule()
        return AreaMeasureViewModel(
            gps,
            repos.provideSearchRepository(ApplicationModule.provideGeoCoder(app), db.myAddressDao(), gps),
            repos.provideAreaMeasureRepo(db.saveAreaDao()),
            app
        )
    }

    @Test
    fun totalIsTheSumOfTheSegmentsInEachUnit() {
        val model = viewModel()
        // two segments of one degree along the equator, 111.2298 km each on Turf's earth
        model.addPoint(Point.fromLngLat(0.0, 0.0))
        model.addPoint(Point.fromLngLat(1.0, 0.0))
        model.addPoint(Point.fromLngLat(2.0, 0.0))
        val state = model.uiState.value
        // These are one total, 222459.666 m, shown three ways: in km rounded to two decimals, and
        // in feet and centimetres to one. 729890.2 over 222459.666 is about 3.281 feet per metre.
        assertEquals("222.46km", state.kmDistance)
        assertEquals("729890.2ft", state.feetDistance)
        assertEquals("22245966.6cm", state.cmDistance)
    }

    @Test
    fun undoTakesTheLastSegmentOffTheTotal() {
        val model = viewModel()
        model.addPoint(Point.fromLngLat(0.0, 0.0))
        model.addPoint(Point.fromLngLat(1.0, 0.0))
        val oneSegment = model.uiState.value
        model.addPoint(Point.fromLngLat(2.0, 0.0))
        assertNotEquals(oneSegment.kmDistance, model.uiState.value.kmDistance)
        // Removing the last point must take off only its own segment, so km and feet return to the
        // one-segment strings.
        model.removePoint()
        assertEquals(oneSegment.kmDistance, model.uiState.value.kmDistance)
        assertEquals(oneSegment.feetDistance, model.uiState.value.feetDistance)
        // After clearing, the same two points must give exactly the first total, so nothing from
        // before the reset may stay in the sum.
        model.clearEverything()
        model.addPoint(Point.fromLngLat(0.0, 0.0))
        model.addPoint(Point.fromLngLat(1.0, 0.0))
        assertEquals(oneSegment.cmDistance, model.uiState.value.cmDistance)
    }
}
