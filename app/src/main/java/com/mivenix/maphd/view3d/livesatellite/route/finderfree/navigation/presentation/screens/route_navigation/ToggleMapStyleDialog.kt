/*
 * Callable that inverts the flag controlling the map style dialog, opening it when hidden and
 * closing it when shown.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.MutableState

class ToggleMapStyleDialog(
    private val showMapStyleDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showMapStyleDialog.value = !showMapStyleDialog.value
    }
}
