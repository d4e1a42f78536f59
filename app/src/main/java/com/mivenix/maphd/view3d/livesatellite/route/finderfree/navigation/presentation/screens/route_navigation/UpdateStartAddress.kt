/*
 * Saves a start address in the UI state and the field, then finds its city in the background.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal suspend fun RouteNavigationViewModel.updateStartAddress(source: String){
    _uiState.update {
        it.copy(startAddress = source)
    }
    startAddress = source
    // launchIn collects in a new viewModelScope coroutine, so startCity changes after this
    // function returns, once for each city emitted.
    searchRepository.getCityFromAddress(source).onEach {
        startCity = it
    }.launchIn(viewModelScope)
}
