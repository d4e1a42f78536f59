/*
 * Declares a Retrofit call that returns GeoapifyResponse directly, so a non-2xx status is thrown
 * as an HttpException.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoapifyResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoapifyService {
    /**
     * Relative path, appended to the base URL's own path.
     */
    @GET("v2/places")
    suspend fun getNearbyPlaces(
        @Query("categories") categories: String,
        @Query("bias") filter: String,
        @Query("limit") limit: Int = 20,
        @Query("apiKey") apiKey: String
    ): GeoapifyResponse
}
