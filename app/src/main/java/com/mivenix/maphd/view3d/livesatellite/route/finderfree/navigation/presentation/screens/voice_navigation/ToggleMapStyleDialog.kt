/*
 * Flips the shared Boolean, so the map style dialog that reads it shows or hides.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.MutableState

fun toggleMapStyleDialog(showMapStyleDialog: MutableState<Boolean>) {
    showMapStyleDialog.value = !showMapStyleDialog.value
}
