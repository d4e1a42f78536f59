/*
 * Acts as a click callback that copies the current address, latitude and longitude to the
 * clipboard as three lines of text.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import android.content.Context

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.copyToClipboard

internal class CopyAddressAction(
    private val context: Context,
    private val uiState: State<FindAddressUiState>
) : () -> Unit {
    override fun invoke() {
        ("Address: ${uiState.value.currentLocation}\n" +
                " Latitude: ${uiState.value.lat}\n" +
                " Longitude: ${uiState.value.lng}").copyToClipboard(context)
    }
}
