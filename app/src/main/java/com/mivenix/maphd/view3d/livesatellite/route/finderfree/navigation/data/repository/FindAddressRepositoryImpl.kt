/*
 * Implements FindAddressRepository as a thin pass-through to the injected FindAddressDao and adds
 * no checks, mapping or threading of its own. Suspend methods insert, delete or fetch entries, and
 * getAllAddresses returns the DAO's Flow directly for observers to collect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FindAddressRepositoryImpl @Inject constructor(
    private val dao: FindAddressDao
) : FindAddressRepository {

    override suspend fun insert(entity: SaveFindAddressEntity) {
        dao.insert(entity)
    }

    override suspend fun delete(name: String) {
        dao.delete(name)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override fun getAllAddresses(): Flow<List<SaveFindAddressEntity>> {
        return dao.getAllAddresses()
    }

    /**
     * getFindAddress maps onto the DAO's getSaveAddress, and its nullable result is passed through
     * as is.
     */
    override suspend fun getFindAddress(name: String): SaveFindAddressEntity? {
        return dao.getSaveAddress(name)
    }
}
