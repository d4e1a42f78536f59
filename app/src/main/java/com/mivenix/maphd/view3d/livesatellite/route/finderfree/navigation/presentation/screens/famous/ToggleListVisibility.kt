/*
 * Flips the shared showPlacesList flag on each call, and ListConstraint reads that same flag to
 * shift its element.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.MutableState

class ToggleListVisibility(
    private val showPlacesList: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showPlacesList.value = !showPlacesList.value
    }
}
