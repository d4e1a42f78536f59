/*
 * Builds a three-line text of address, latitude and longitude from the current state and copies it
 * to the clipboard when invoked as a no-argument callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import android.content.Context

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.copyToClipboard

class CopyAddressAction(

    private val context: Context,

    private val uiState: State<CurrentLocationUiState>

) : () -> Unit {

    /**
     * The state is read through uiState.value at call time, so each call copies the latest
     * location.
     */
    override fun invoke() {
        ("Address: ${uiState.value.currentLocation}"
                + "\n Latitude: ${uiState.value.lat}"
                + "\n Longitude: ${uiState.value.lng}").copyToClipboard(context)
    }
}
