/*
 * Declares a suspending remote fetch that reports through the fetched callback, and a
 * non-suspending home feature list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.HomeFeature

interface HomeRepository {
    suspend fun getRemoteValues(fetched: () -> Unit)
    fun homeFeaturesList():List<HomeFeature>
}
