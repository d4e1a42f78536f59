/*
 * Replaces the address list in the UI state with the given list; update retries its copy if the
 * state changes at the same time.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import kotlinx.coroutines.flow.update

internal suspend fun RouteNavigationViewModel.updateRouteList(source: List<MyAddressEntity>){
    _uiState.update {
        it.copy(addresses = source)
    }
}
