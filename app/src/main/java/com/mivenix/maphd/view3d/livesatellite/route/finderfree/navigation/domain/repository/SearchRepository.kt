/*
 * Declares address search, saved-address storage, and lookups between address strings, coordinate
 * pairs and Points. Most results come back as Flows from suspend functions, so callers suspend
 * first and then collect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SearchRepository {
    /**
     * The query is a StateFlow rather than a String, so the implementation can follow changes to
     * the query instead of reading a single value.
     */
    suspend fun searchNewAddress(query: StateFlow<String>) : Flow<List<MyAddressEntity>>
    suspend fun insert(entity: MyAddressEntity)
    suspend fun delete(address: String)
    suspend fun getMyAddresses(): Flow<List<MyAddressEntity>>
    suspend fun getMyAddress(query: String) : MyAddressEntity?
    suspend fun getLatLng(address: String): Flow<Pair<Double, Double>>
    suspend fun getFullLengthAddress(query: String): Flow<String>
    suspend fun getCurrentFullLengthAddress(): Flow<String?>
    suspend fun getLatLngFromDb(query: String): Flow<Pair<Double?, Double?>?>
    /**
     * This overload of getMyAddress takes latitude and longitude and emits a nullable address
     * string. The String overload returns an entity directly.
     */
    suspend fun getMyAddress(lat: Double, lng: Double): Flow<String?>
    suspend fun getCityFromAddress(address: String?): Flow<String?>
    suspend fun getPoint(address: String): Flow<Point?>
    suspend fun getCurrentPoint(): Flow<Point>
    suspend fun getCityFromDb(address: String): String?
    suspend fun getCurrentPostalCode(): Flow<String?>
}
