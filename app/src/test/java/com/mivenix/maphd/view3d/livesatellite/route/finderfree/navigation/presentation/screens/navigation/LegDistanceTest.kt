/*
 * The test builds LiveNavigationViewModel from real repositories over the database from
 * DatabaseModule and calls getLegDistance directly under a German default locale. The expected
 * strings round below a kilometre to whole metres and write kilometres with a point, whatever the
 * locale.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NavigationRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.SearchRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distances of the steps list, also where the device's locale writes decimals with a comma. */
@RunWith(RobolectricTestRunner::class)
class LegDistanceTest {
    @Test
    fun stepDistancesAreMetresBelowAKilometreAndKilometresWithAPointAbove() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val module = DatabaseModule()
        val db = module.provideMyGpsDb(app)
        val gps = GpsTracker(app)
        val model = LiveNavigationViewModel(gps, SearchRepositoryImpl(Geocoder(app), module.provideMyAddressDao(db), gps),
            NavigationRepositoryImpl(module.provideSaveRouteDao(db)), app, CompassUtil(app), SavedStateHandle())
        // The default locale is process-wide, so it is saved here and restored in finally, where
        // the database is also closed.
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            assertEquals("850 m", model.getLegDistance(850.4))
            // 999.6 rounds to 1000 yet still shows in metres, so the unit is chosen from the
            // unrounded value being below 1000.
            assertEquals("1000 m", model.getLegDistance(999.6))
            // 12345.6 m is 12.3456 km, rounded to three decimals as 12.346, written with a point
            // although German uses a comma.
            assertEquals("12.346 Km", model.getLegDistance(12345.6))
            // The value shows as 2.0, not 2.000, so the rounded number is printed without padding
            // zeros.
            assertEquals("2.0 Km", model.getLegDistance(2000.0))
        } finally {
            Locale.setDefault(before)
            db.close()
        }
    }
}
