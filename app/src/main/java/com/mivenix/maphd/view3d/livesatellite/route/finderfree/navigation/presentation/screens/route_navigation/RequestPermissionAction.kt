package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.MutableState

/**
 * Click action of the location-permission card: flags that the
 * permission should be requested.
 */
internal class RequestPermissionAction(
    private val requestPermission: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Only sets the flag; the actual request happens wherever this state is observed.
        requestPermission.value = true
    }
}
