/*
 * Declares a nearby search that takes a query and a latlng string and returns the results as a
 * Flow instead of suspending.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby.Results
import kotlinx.coroutines.flow.Flow

interface NearbyRepository {
    fun getNearbyPlaces( query: String, latlng:String ): Flow<List<Results>>
}
