/*
 * ViewModel for a find-address screen that keeps all screen data in one state flow: map points,
 * coordinate text, address text, postal code and the saved-address list. Positions arrive from the
 * GPS tracker, from coordinates the caller passes in, from map-centre updates, or from a database
 * lookup by query. Map-centre points pass through a shared flow that is debounced, filtered and
 * deduplicated, then reverse-geocoded so that only the newest lookup is kept. Either initData
 * overload must run before updateCurrentPoint, because only they start the collector of that flow.
 * Saved addresses are read, inserted and deleted through the repository on the IO dispatcher.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import android.app.Application
import android.location.Geocoder
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.util.GeoCoderResponseHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.FindAddressRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.formatCoordinate
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class FindAddressViewModel @Inject constructor(
    private val gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val findAddressRepository: FindAddressRepository,
    private val application: Application,
) : ViewModel() {

    /**
     * Every method writes here through update, so concurrent writers from GPS, geocoding and
     * database coroutines each apply their copy atomically.
     */
    private val _uiState = MutableStateFlow(FindAddressUiState())
    val uiState: StateFlow<FindAddressUiState> = _uiState.asStateFlow()

    /**
     * Has no replay and no buffer. Points emitted before handlePointUpdates has subscribed are
     * dropped. Once a collector exists, emit suspends until that collector takes the point.
     */
    private val pointFlow = MutableSharedFlow<Point>()

    /**
     * Built lazily on first use, which happens inside getStreet on the IO dispatcher.
     */
    private val geocoder by lazy { Geocoder(application.applicationContext) }

    /**
     * Holds the coroutine that is delivering the latest map centre, so a newer centre can cancel
     * an emit that is still suspended.
     */
    private var searchJob: Job? = null

    fun initData() {
        // Null locations are ignored. Each real fix resets both the initial and the current point
        // to the same position.
        gpsTracker.locationFlow
            .onEach { locationObject ->
                locationObject?.let {
                    _uiState.update {
                        it.copy(
                            initialPoint = Point.fromLngLat(
                                locationObject.longitude,
                                locationObject.latitude
                            ),
                            currentPoint = Point.fromLngLat(
                                locationObject.longitude,
                                locationObject.latitude
                            ),
                            lat = locationObject.latitude.toString().formatCoordinate(),
                            lng = locationObject.longitude.toString().formatCoordinate()
                        )
                    }
                    // collect suspends until this flow completes. The postal-code collection
                    // below, and the handling of the next location, wait until then.
                    searchRepository.getCurrentFullLengthAddress().filterNotNull()
                        .collect { result ->
                            _uiState.update { state ->
                                state.copy(currentLocation = result)
                            }
                        }
                    searchRepository.getCurrentPostalCode().filterNotNull()
                        .collect { result ->
                            _uiState.update { state ->
                                state.copy(postalCode = result)
                            }
                        }
                }
            }.launchIn(viewModelScope)
        handlePointUpdates()
    }

    /**
     * Used when the caller already knows the place. If either coordinate is null, only the address
     * text changes and the points, coordinate text and postal code keep their previous values.
     */
    fun initData(address: String, lat: Double?, lng: Double?, postalCode: String? = null) {
        try {
            if (lat != null && lng != null) {
                _uiState.update {
                    it.copy(
                        initialPoint = Point.fromLngLat(lng, lat),
                        currentPoint = Point.fromLngLat(lng, lat),
                        lat = lat.toString().formatCoordinate(),
                        lng = lng.toString().formatCoordinate(),
                        postalCode = postalCode.orEmpty(),
                        currentLocation = address,
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        currentLocation = address
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("crash_report_", "initData: ${e.message}")
            e.printStackTrace()
        }
        handlePointUpdates()
    }

    /**
     * Pipeline for map-centre points. The debounce passes a point only after 1000 ms with no newer
     * point. For example, a centre A at 0 s and B at 0.5 s lets only B through, at 1.5 s. The
     * filter also writes the coordinate text, before distinctUntilChanged, so a repeated point
     * still refreshes lat and lng. transformLatest cancels a geocode still running when a new
     * distinct point arrives.
     */
    private fun handlePointUpdates() {
        viewModelScope.launch {
            pointFlow
                .debounce(1000)
                .filter { point ->
                    // A zero coordinate clears the address and is not looked up
                    if (point.latitude() == 0.0 || point.longitude() == 0.0) {
                        _uiState.update { it.copy(currentLocation = "") }
                        false
                    } else {
                        _uiState.update {
                            it.copy(
                                lat = point.latitude().toString().formatCoordinate(),
                                lng = point.longitude().toString().formatCoordinate()
                            )
                        }
                        true
                    }
                }
                .distinctUntilChanged()
                .transformLatest { point ->
                    emitAll(dataFromNetwork(point.latitude(), point.longitude()))
                }.collect { result ->
                    if (result is String) {
                        _uiState.update {
                            it.copy(currentLocation = result)
                        }
                    } else {
                        _uiState.update {
                            it.copy(currentLocation = application.getString(R.string.loading_))
                        }
                    }

                }
        }
    }

    /**
     * Turns each geocoder response into display text. Loading becomes the loading string resource,
     * and Failure becomes the exception message, or an empty string when it has none. flowOn moves
     * getStreet, and so the blocking geocoder call, onto the IO dispatcher.
     */
    internal fun dataFromNetwork(lat: Double, lng: Double): Flow<Any> = flow {
        getStreet(lat, lng).collect { response ->
            when (response) {
                GeoCoderResponseHelper.Loading -> {
                    emit(application.getString(R.string.loading_))
                }

                is GeoCoderResponseHelper.Success -> {
                    emit(response.data)
                }

                is GeoCoderResponseHelper.Failure -> {
                    emit(response.exception.message ?: "")
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the synchronous getFromLocation overload, which Android marks as deprecated on newer
     * API levels; the suppression covers that warning.
     */
    @Suppress("DEPRECATION")
    private fun getStreet(
        lat: Double,
        lng: Double,
    ): Flow<GeoCoderResponseHelper<String>> = flow {
        // Emits in this order: Loading, then Success, then the postal-code update. If the geocoder
        // throws, Failure follows Loading and the postal code is left unchanged.
        try {
            emit(GeoCoderResponseHelper.Loading)
            // At most one result is requested; an empty list yields an empty address and postal
            // code.
            val address = geocoder.getFromLocation(lat, lng, 1)
            val streetAddress = address?.firstOrNull()?.getAddressLine(0)
            emit(GeoCoderResponseHelper.Success(streetAddress.orEmpty()))
            // The postal code is written only after the address text has been emitted. For a
            // moment the state can hold the new address together with the previous postal code.
            val postalCode = address?.firstOrNull()?.postalCode.orEmpty()
            _uiState.update {
                it.copy(postalCode = postalCode)
            }
        } catch (e: Exception) {
            emit(GeoCoderResponseHelper.Failure(e))
        }
    }

    private fun stopTracking() {
        gpsTracker.stopTracking()
    }

    /**
     * Tracking stops when the ViewModel is destroyed, so the GPS tracker is not left running after
     * the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        stopTracking()
    }

    /**
     * Entry point for map-centre changes; the points feed the pipeline started by
     * handlePointUpdates.
     */
    fun updateCurrentPoint(center: Point) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            pointFlow.emit(center)
        }
    }

    /**
     * Looks up stored coordinates for the query. A null pair, or a pair with either half null, is
     * skipped. Only the current point and the coordinate text change; the initial point and the
     * address text stay as they are.
     */
    fun getPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchRepository.getLatLngFromDb(query).onEach { option ->
            val (lat, lng) = option ?: return@onEach
            if (lat == null || lng == null) return@onEach
            _uiState.update { state ->
                state.copy(
                    currentPoint = Point.fromLngLat(lng, lat),
                    lat = lat.toString().formatCoordinate(),
                    lng = lng.toString().formatCoordinate()
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Clears every saved address on the IO dispatcher.
     */
    fun deleteAllSavedAddresses() {
        viewModelScope.launch(Dispatchers.IO) {
            findAddressRepository.deleteAll()
        }
    }

    /**
     * Removes the saved entry that the repository matches by this name, on the IO dispatcher.
     */
    fun deleteSavedAddress(name: String) = viewModelScope.launch(Dispatchers.IO) {
        viewModelScope.launch(Dispatchers.IO) {
            findAddressRepository.delete(name)
        }
    }

    private var savedAddressesJob: Job? = null

    fun getAllSavedAreas() {
        // A later call replaces the running collection instead of adding another one.
        savedAddressesJob?.cancel()
        savedAddressesJob = viewModelScope.launch(Dispatchers.IO) {
            // launchIn(this) ties the collection to savedAddressesJob, so cancelling that job
            // stops it. Each emitted list replaces savedAddressList as a whole.
            findAddressRepository.getAllAddresses().onEach { savedAreas ->
                _uiState.update { it.copy(savedAddressList = savedAreas) }
            }.launchIn(this)
        }
    }

    /**
     * Saves a snapshot of the current state. The coordinate text is parsed back to doubles, and
     * empty text is stored as 0.0.
     */
    fun saveAddress(name: String) = viewModelScope.launch(Dispatchers.IO) {
        val entity = SaveFindAddressEntity(
            addressTitle = name,
            latitude = if (uiState.value.lat.isNotEmpty()) uiState.value.lat.toDouble() else 0.0,
            longitude = if (uiState.value.lng.isNotEmpty()) uiState.value.lng.toDouble() else 0.0,
            address = uiState.value.currentLocation,
            postalCode = uiState.value.postalCode
        )
        findAddressRepository.insert(entity)
    }
}
