/*
 * Mirrors the repository's saved routes into a read-only state flow for a screen and passes the
 * screen's actions back to the repository. Selecting a route stores its start and end as the
 * repository's current and destination points, and deletions run on the IO dispatcher.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SavedRouteViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository
    ) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the repository first emits.
     */
    private val _listOfSavedRoute = MutableStateFlow<List<SaveRouteEntity>>(listOf())
    val listOfSavedRoute = _listOfSavedRoute.asStateFlow()


    init {
        viewModelScope.launch {
            // Collection is tied to viewModelScope and stops when the ViewModel is cleared; each
            // emission replaces the whole list.
            navigationRepository.getAllSavedRoutes().onEach {
                _listOfSavedRoute.value = it
            }.launchIn(viewModelScope)
        }

    }

    fun holdCurrentRoute(route: SaveRouteEntity) = viewModelScope.launch(Dispatchers.IO) {

        // Point.fromLngLat takes longitude first, so the argument order matters.
        navigationRepository.setCurrentPoint(
            Point.fromLngLat(route.startLongitude, route.startLatitude)
        )

        navigationRepository.setDestinationPoint(
            Point.fromLngLat(route.endLongitude, route.endLatitude)
        )
    }

    fun delete(id:Int?) = viewModelScope.launch(Dispatchers.IO) {
       // A null id deletes nothing.
       id?.let { navigationRepository.deleteSavedRoute(it) }
    }
    fun deleteAll() = viewModelScope.launch(Dispatchers.IO) {
       navigationRepository.deleteAllRoute()
    }
}
