/*
 * A click callback that selects a route for the details sheet and then asks for the sheet to be
 * shown.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.compose.runtime.MutableState

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity

class OpenRouteDetailsAction(
    private val route: SaveRouteEntity,
    private val detailsOfSelectedRouteState: MutableState<SaveRouteEntity?>,
    private val showBottomSheetState: MutableState<Boolean>
) : Function0<Unit>  {
    override fun invoke() {
        // The route is set first, so the sheet already has one when it is shown.
        detailsOfSelectedRouteState.value = route
        showBottomSheetState.value = true
    }
}
