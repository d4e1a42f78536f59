/*
 * Acts as a callback that shares the current address and coordinates as text, in the same
 * three-line format that CopyAddressAction copies.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import android.content.Context

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString

internal class ShareAddressAction(
    private val context: Context,
    private val uiState: State<FindAddressUiState>
) : () -> Unit {
    override fun invoke() {
        // Values are read from uiState when the action is invoked, so the shared text matches what
        // the screen holds at that moment.
        context.shareString(
            "Address: ${uiState.value.currentLocation}\n" +
                " Latitude: ${uiState.value.lat}\n" +
                " Longitude: ${uiState.value.lng}"
        )
    }
}
