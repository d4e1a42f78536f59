/*
 * Sets a shared Compose state flag to true, and whatever reads that state reacts when it
 * recomposes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.MutableState

internal fun checkNotificationPermission(
    requestPermission: MutableState<Boolean>
) {
        requestPermission.value = true
    }
