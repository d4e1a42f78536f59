/*
 * Wraps the Geoapify nearby-places call in a cold Flow that emits one list of features for a
 * category string and point, and emits an empty list instead if the request throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.GeoapifyService
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class NearbyRepositoryGeoApify @Inject constructor(private val api: GeoapifyService
) {

    fun getNearbyPlaces(
        categories: String, lat: Double,
        lon: Double,
        limit: Int = 20,
        apiKey:String
    ): Flow<List<GeoFeature>> = flow {
        // The proximity filter puts longitude before latitude, so lat 51.5, lon -0.1 becomes
        // "proximity:-0.1,51.5".
        val response = api.getNearbyPlaces(
            categories = categories,
            filter = "proximity:$lon,$lat",
            limit = limit,
            apiKey = apiKey
        )
        // Only exceptions from the request or from reading its features reach this catch. They are
        // printed and replaced by an empty list.
        emit(response.features)
    }.catch { it.printStackTrace(); emit(emptyList()) }
}
