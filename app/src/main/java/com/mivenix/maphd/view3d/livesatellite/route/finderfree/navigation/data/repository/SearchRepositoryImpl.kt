/*
 * Provides saved-address storage, live address search and forward and reverse geocoding by
 * combining the Android Geocoder, the GPS tracker's last known location and a saved-address DAO.
 * Saved-address calls go straight to the DAO. Each geocoding method returns a cold flow that makes
 * a blocking Geocoder call on the IO dispatcher when collected. Most of these flows catch
 * exceptions and finish without emitting, so a collector must expect an empty flow. Live search
 * turns a query StateFlow into a stream of up to five candidate addresses for each settled query.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.location.Geocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mapbox.geojson.Point
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * The dependencies are constructor-injected, and the class holds no mutable state of its own.
 */
class SearchRepositoryImpl @Inject constructor(
    private val geocoder: Geocoder,
    private val myAddressDao: MyAddressDao,
    val gpsTracker: GpsTracker
) : SearchRepository {

    override suspend fun getMyAddresses(): Flow<List<MyAddressEntity>> {
        return  myAddressDao.getAllAddress()
    }

    override suspend fun insert(entity: MyAddressEntity) {
         myAddressDao.insert(entity)
    }

    override suspend fun delete(address: String) {
        myAddressDao.delete(address)
    }


    override suspend fun getMyAddress(query: String): MyAddressEntity? {
        return  myAddressDao.getAddress(query)
    }



    /**
     * Reverse-geocodes one coordinate and emits the first address line, or an empty string when
     * the Geocoder returns null; any exception, including one from an empty result list, ends the
     * flow without emitting.
     */
    override suspend fun getMyAddress(lat: Double, lng: Double): Flow<String> = flow {
        try {
            val results = geocoder.getFromLocation(lat, lng, 1)
            val addressText = results?.get(0)?.getAddressLine(0) ?: ""
            emit(addressText)
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)


    /**
     * Emits nothing when the tracker has no last known location, so a collector waiting for a
     * value must handle completion.
     */
    override suspend fun getCurrentFullLengthAddress(): Flow<String> = flow {
        try {
            val location = gpsTracker.getLastKnownLocation()
            if (location != null) {
                 val results = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                val addressText = results?.get(0)?.getAddressLine(0) ?: ""
                emit(addressText)
            }
        } catch (ex: Exception) {
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Uses the same lookup as the full address but emits only the postal code, or an empty string
     * when it is null.
     */
    override suspend fun getCurrentPostalCode(): Flow<String> = flow {
        try {
            val location = gpsTracker.getLastKnownLocation()
            if (location != null) {
                 val results = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )
                val postalCode = results?.get(0)?.postalCode ?: ""
                emit(postalCode)
            }
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)

    /**
     * This flow has no try, so an exception from the tracker reaches the collector;
     * Point.fromLngLat takes longitude first, which is why the arguments are swapped from
     * latitude, longitude order.
     */
    override suspend fun getCurrentPoint(): Flow<Point> = flow {
        val location = gpsTracker.getLastKnownLocation()
        if (location != null) {
            val point = Point.fromLngLat(location.longitude, location.latitude)
            emit(point)
        }
    }.flowOn(Dispatchers.IO)


    override suspend fun getFullLengthAddress(query: String): Flow<String> = flow {
        try {
            val results = geocoder.getFromLocationName(query, 1)
            val fullAddress = results?.get(0)?.getAddressLine(0) ?: ""
            emit(fullAddress)
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)


    /**
     * The 300 ms debounce means a lookup runs only after typing pauses; transformLatest cancels an
     * unfinished lookup when newer text arrives, and a failed lookup is replaced by an empty list.
     * Because a StateFlow never completes, this flow keeps running until its collector is
     * cancelled.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override suspend fun searchNewAddress(query: kotlinx.coroutines.flow.StateFlow<String>): Flow<List<MyAddressEntity>> = flow {
        query.debounce(300)
            .distinctUntilChanged()
            .transformLatest { queryText ->
                emitAll(
                    dataFromNetwork(queryText)
                        .catch { emitAll(kotlinx.coroutines.flow.flowOf(emptyList())) }
                )
            }
            .flowOn(Dispatchers.Default)
            .collect { emit(it) }
    }.flowOn(Dispatchers.IO)


    /**
     * Asks the Geocoder for at most five matches and maps each one to an entity, falling back to
     * subLocality when locality is null.
     */
    private fun dataFromNetwork(query: String): Flow<List<MyAddressEntity>> = flow {
        val items = mutableListOf<MyAddressEntity>()
        try {
            geocoder.getFromLocationName(query, 5)?.forEach { address ->
                val addressLine = address.getAddressLine(0)
                val cityName = address.locality ?: address.subLocality
                val countryName = address.countryName
                items.add(MyAddressEntity(
                    address = addressLine,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    cityName = cityName,
                    countryName = countryName
                ))
            }
            // On an exception partway through, the catch emits the entities built so far, so a
            // caller can receive a partial list.
            emit(items)
        } catch (ex: Exception) {
            // Emit whatever was collected before the failure
            emit(items)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Emits latitude then longitude of the first match; no match or a failure gives an empty flow.
     */
    override suspend fun getLatLng(address: String): Flow<Pair<Double, Double>> = flow {
        try {
            val results = geocoder.getFromLocationName(address, 1)
            results?.get(0)?.let { addr ->
                emit(Pair(addr.latitude, addr.longitude))
            }
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)



    override suspend fun getCityFromAddress(address: String?): Flow<String?> = flow {
        try {
            // A null address returns from the flow builder at once, so nothing is emitted.
            val results = geocoder.getFromLocationName(address ?: return@flow, 1)
            results?.get(0)?.let { addr ->
                emit(addr.locality ?: addr.subLocality)
            }
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)


    /**
     * Returns an empty string both when no saved row matches and when the row has no city.
     */
    override suspend fun getCityFromDb(address: String): String {
        val entity = myAddressDao.getAddress(address)
        return entity?.cityName ?: ""
    }


    /**
     * Emits only when a saved row exists and both coordinates are non-null.
     */
    override suspend fun getLatLngFromDb(query: String): Flow<Pair<Double, Double>> = flow {
        val entity =  myAddressDao.getAddress(query)
        val lat = entity?.latitude
        val lng = entity?.longitude
        if (lat != null && lng != null) {
            emit(Pair(lat, lng))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Forward-geocodes to a Mapbox Point, again passing longitude before latitude.
     */
    override suspend fun getPoint(address: String): Flow<Point> = flow {
        try {
            val results = geocoder.getFromLocationName(address, 1)
            results?.get(0)?.let { addr ->
                emit(Point.fromLngLat(addr.longitude, addr.latitude))
            }
        } catch (ex: Exception) {

        }
    }.flowOn(Dispatchers.IO)
}
