/*
 * Declares storage for found addresses, keyed by a name string. Insert and delete suspend, and the
 * full list comes back as a Flow that callers collect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import kotlinx.coroutines.flow.Flow

interface FindAddressRepository {
    suspend fun insert(entity: SaveFindAddressEntity)
    suspend fun delete(name: String)
    fun getAllAddresses(): Flow<List<SaveFindAddressEntity>>
    /**
     * The result is nullable, so callers must handle a name with no entry.
     */
    suspend fun getFindAddress(name: String): SaveFindAddressEntity?
    suspend fun deleteAll()
}
