/*
 * Queries the Foursquare API for places that match a text query near a lat/lng string and exposes
 * the results as a Flow that runs on the IO dispatcher. Credentials and the version are joined
 * into one query fragment, once per instance, and it is reused for every request.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.content.Context
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.api.FoursquareApi
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby.Results
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NearbyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NearbyRepositoryImpl @Inject constructor(
    private val api: FoursquareApi, context: Context
):NearbyRepository
{
    // Built from string resources and the remote version constant, and each piece begins with an
    // ampersand.
    private val commonParams = "&client_id=" + context.getString(R.string.CLIENT_ID) +
            "&client_secret=" + context.getString(R.string.CLIENT_SECRET) +
            "&v=" + RemoteConstant.VERSION

    override fun getNearbyPlaces(query:String,latlng: String): Flow<List<Results>> = flow {
        // the first API parameter keeps its default value
        val resp = api.getNearbyPlaces(commonParams = commonParams, query = query, latlng = latlng)
        // A non-successful response, or a null body or results list, emits nothing, so the flow
        // just completes. Thrown exceptions are not caught here.
        if (resp.isSuccessful) {
            resp.body()?.results?.let {
                emit(it)
            }
        }

    }.flowOn(Dispatchers.IO)
}
