/*
 * When invoked, sets the shared requestPermission flag to true, for code that watches that state
 * to act on.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.runtime.MutableState

private class NearbyPermissionAction(
    private val requestPermission: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        requestPermission.value = true
    }
}
