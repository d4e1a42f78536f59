/*
 * Declares a Retrofit call for nearby places; wrapping NearbyBase in Response lets callers check
 * the HTTP status before reading the body.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby.NearbyBase
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FoursquareApi {
    /**
     * Static header: every request sends the same Authorization value.
     */
    @Headers("Authorization:YOUR_FOURSQUARE_API_KEY")
    @GET("/v3/places/nearby")
    suspend fun getNearbyPlaces(
        @Query("limit") limit: Int = 20,
        @Query("commonParams") commonParams: String,
        @Query("query") query: String,
        @Query("ll") latlng: String
    ): Response<NearbyBase>
}
