package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.AreaMeasureRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AreaMeasureViewModel @Inject constructor(
    gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val areaMeasureRepository: AreaMeasureRepository,
    private val application: Application
) :
    AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(AreaMeasureUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * List order is drawing order, and the measured line joins consecutive points.
     */
    private val pointList = mutableListOf<Point>()

    init {
        // Observe gpsTracker's location flow whenever the view model is created
        gpsTracker.locationFlow.onEach { location ->
            location?.let {
                // Only non-null fixes are applied, and each one moves both the camera and the
                // current-position marker.
                _uiState.update { areaUiState ->
                    areaUiState.copy(
                        initialPoint = Point.fromLngLat(location.longitude, location.latitude),
                        currentPoint = Point.fromLngLat(location.longitude, location.latitude)
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    // Whether there are no saved areas
    fun isAreaListEmpty(): StateFlow<Boolean> {
        // Each call builds a new StateFlow. It reads true until the repository emits and keeps
        // collecting for 5 s after the last subscriber leaves.
        return areaMeasureRepository.getAllSavedArea().map {
            it.isEmpty()
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            true
        )
    }

    // Delete all saved areas
    fun deleteAllSavedAreas() {
        viewModelScope.launch(Dispatchers.IO) {
            areaMeasureRepository.deleteAll()
        }
    }

    private var savedAreasJob: Job? = null

    // Get all saved areas and update the uiState
    fun getAllSavedAreas() {
        savedAreasJob?.cancel()
        savedAreasJob = viewModelScope.launch(Dispatchers.IO) {
            areaMeasureRepository
                .getAllSavedArea()
                .onEach { savedAreaList ->
                    _uiState.update {
                        it.copy(
                            savedAreaList = savedAreaList
                        )
                    }
                }.launchIn(this)
        }
    }


    // Delete saved area by name
    fun deleteSavedArea(name: String) = viewModelScope.launch(Dispatchers.IO) {
        viewModelScope.launch(Dispatchers.IO) {
            areaMeasureRepository.delete(name)
        }
    }


    // Rename a saved area. The name is the key, so the area is removed and stored again under the
    // new title.
    fun updateSavedAreaTitle(id: String, title: String) = viewModelScope.launch(Dispatchers.IO) {
        areaMeasureRepository.getSavedArea(id)?.let { area ->
            areaMeasureRepository.delete(id)
            areaMeasureRepository.insert(area.copy(name = title))
        }
    }


    // Get location from String name
    fun getPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {
        searchRepository.getLatLngFromDb(query).onEach { option ->
            val (lat, lng) = option ?: return@onEach
            if (lat == null || lng == null) return@onEach
            _uiState.update {
                it.copy(
                    currentPoint = Point.fromLngLat(lng, lat),
                )
            }
        }.launchIn(viewModelScope)
    }


    // Save area with name and distances
    fun saveArea(name: String) = viewModelScope.launch(Dispatchers.IO) {
        // Stores the formatted strings as currently shown, unit suffix included, not the raw
        // distance.
        val area = SaveAreaEntity(
            name = name,
            centimeter = uiState.value.cmDistance,
            feet = uiState.value.feetDistance,
            kilometer = uiState.value.kmDistance,
        )
        areaMeasureRepository.insert(area)
    }

    // Add point to the list and update every state
    fun addPoint(point: Point) {
        // Add point to the list
        pointList.add(point)

        // Update UI
        _uiState.update {
            it.copy(pointList = pointList.toMutableList())
        }

        // Update distance size and result StateFlows
        updateDistanceSize()
    }

    // Remove the last point on the map
    fun removePoint() {
        // Check list is not empty
        if (pointList.isNotEmpty()) {
            // The last segment leaves the total with its end point
            if (pointList.size >= 2) {
                totalLineDistance -= TurfMeasurement.distance(pointList[pointList.size - 2], pointList.last())
            }
            // Remove the last point
            pointList.removeAt(pointList.size-1)

            // Update UI
            _uiState.update {
                it.copy(pointList = pointList.toMutableList())
            }

            // Update the result StateFlows
            getResult(totalLineDistance)
        }
    }

    /**
     * Running sum in kilometres of consecutive segment lengths along pointList.
     */
    private var totalLineDistance: Double = 0.0
    fun clearEverything() {
        // Clear point list
        pointList.clear()

        // Set total line distance to 0
        totalLineDistance = 0.0

        // Update UI
        _uiState.update {
            it.copy(pointList = pointList.toMutableList())
        }

        // Update distance size and result StateFlows
        updateDistanceSize()
    }


    // Update the distance and size
    private fun updateDistanceSize() {
        // Get currentPointListSize of list
        val currentPointListSize: Int = pointList.size
        // With zero or one point there is no segment, so all three readouts are reset to zero.
        if (currentPointListSize <= 1) getResult(0.0)

        // Calculate the distance between the current point and the previous point
        val lastPointToCalculateDistance: Double = if (pointList.size >= 2) 
            // TurfMeasurement.distance returns kilometres by default, so every segment and the
            // running total are in km.
            TurfMeasurement.distance(pointList[currentPointListSize -2], pointList[currentPointListSize-1])
        else 
            0.0

        // If there is a line of at least two points and the last added point is distant to the previous point, add it to the total line distance
        if (currentPointListSize >= 2 && lastPointToCalculateDistance > 0.0) {
            // Each segment is added once, when its end point is added. A repeated point gives a
            // zero-length segment, adds nothing and leaves the shown result unchanged.
            totalLineDistance += lastPointToCalculateDistance
            getResult(totalLineDistance)
        }
    }

    /**
     * The result is in km. For 1.5 the readouts are "150000.0cm", "1.50km" and "4921.5ft".
     */
    private fun getResult(result: Double) {
        _uiState.update {
            it.copy(
                cmDistance = result.inCentimeter(),
                kmDistance = result.inKilometer(),
                feetDistance = result.inFeet()
            )
        }
    }

    /**
     * "#.0" prints no leading zero, so 0.000005 km shows as ".5cm" and zero as ".0cm".
     */
    private fun Double.inCentimeter(): String {
        // 1 km = 100000 cm
        return "${DecimalFormat("#.0").format(this * 100000)}cm"
    }

    private fun Double.inKilometer(): String {
        // "#0.00" keeps one integer digit, so zero shows as "0.00km".
        return "${DecimalFormat("#0.00").format(this)}km"
    }

    /**
     * 3281 is the rounded factor, so 1 km shows as "3281.0ft".
     */
    private fun Double.inFeet(): String {
        // 1 km = 3280.8399 feet
        return "${DecimalFormat("#.0").format(this * 3281)}ft"
    }
}
