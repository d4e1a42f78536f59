/*
 * Drives NearbySearchViewModel through the real repository, with a hand-made GeoapifyService in
 * place of the network. Each call to model builds a fresh view model whose places answer comes
 * from the given lambda. The test reads nearbyPlaces and isLoading right after construction and
 * calls nothing else, so it relies on the view model starting its request by itself. The main
 * looper is idled before the state is read.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoFeature
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoGeometry
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoProperties
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoapifyResponse
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NearbyRepositoryGeoApify
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The nearby list: places come nearest first and places without a distance last; a failing places
 * request leaves an empty list and stops loading.
 */
@RunWith(RobolectricTestRunner::class)
class NearbySortingTest {
    /**
     * Only the name and distance vary. The other property slots are null, and every place sits on
     * the same point, longitude first as GeoJSON orders it, so distance alone decides the order.
     */
    private fun place(name: String, distance: Double?) =
        GeoFeature("Feature", GeoProperties(name, distance, null, null, null, null, null), GeoGeometry("Point", listOf(2.29, 48.85)))

    private fun model(answer: () -> GeoapifyResponse): NearbySearchViewModel {
        val api = object : GeoapifyService {
            // Ignores categories, filter, limit and key, and returns or throws whatever the lambda
            // does, so one helper covers both success and failure.
            override suspend fun getNearbyPlaces(categories: String, filter: String, limit: Int, apiKey: String) = answer()
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val model = NearbySearchViewModel(NearbyRepositoryGeoApify(api), GpsTracker(app), UserPreferencesImpl(app),
            SavedStateHandle(mapOf("query" to "catering.cafe")))
        // Runs queued main-thread work so the request started during construction has finished
        // before any state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun placesAreSortedByDistanceWithUnknownDistancesLastAndAFailureListsNone() {
        val sorted = model { GeoapifyResponse("FeatureCollection", listOf(place("far", 900.0), place("unknown", null), place("near", 120.0))) }
        // The input is 900, null, 120, which must come back as 120, 900, null: ascending distance,
        // with the place lacking a distance placed after every known one.
        assertEquals(listOf("near", "far", "unknown"), sorted.nearbyPlaces.value.map { it.properties.name })
        assertFalse(sorted.isLoading.value)

        val failed = model { throw IOException("no network") }
        assertEquals(emptyList<GeoFeature>(), failed.nearbyPlaces.value)
        assertFalse(failed.isLoading.value)
    }
}
