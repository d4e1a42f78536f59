/*
 * Declares the Retrofit interface for a nearby-places search and a factory that builds it. Callers
 * get an instance from FoursquareApi(), which joins an OkHttp client with 15-second connect, read
 * and write timeouts and no HTTP cache to a Gson-converting Retrofit. They then call getPlacesData
 * from a coroutine and check the returned Response, for example through SafeApiRequest.apiRequest.
 */
package com.norvera.navigation.data.online

import com.norvera.navigation.data.model.datamodel.nearby.NearbyBase
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface FoursquareApi {

        @GET("/v3/places/nearby?limit=20&client_id=$CLIENT_ID&client_secret=$CLIENT_SECRET&v=$VERSION")
        @Headers("Authorization:YOUR_FOURSQUARE_API_KEY")
        suspend fun getPlacesData(
            @Query("query") query: String?,
            @Query("ll") latlng: String?
        ): Response<NearbyBase?>

    companion object{
        // Builds a new client and Retrofit instance on every call, since the companion caches
        // nothing.
        operator fun invoke() : FoursquareApi {
            val okkHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                .cache(null)
                .writeTimeout(15, java.util.concurrent.TimeUnit.SECONDS).build()

            // The setting foursquare.url (a system property) points the API elsewhere, e.g. at a
            // local stand-in server; the default is Foursquare's host.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("foursquare.url") ?: "https://api.foursquare.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okkHttpClient)
                .build().create(FoursquareApi::class.java)
        }


        private const val CLIENT_ID="YOUR_CLIENT_ID"
        private const val CLIENT_SECRET="YOUR_CLIENT_SECRET"
        private const val VERSION="20230210"
        private const val COMMON_PARAMS = "&client_id=$CLIENT_ID" +
                "&client_secret=$CLIENT_SECRET" +
                "&v=$VERSION"
    }
}
