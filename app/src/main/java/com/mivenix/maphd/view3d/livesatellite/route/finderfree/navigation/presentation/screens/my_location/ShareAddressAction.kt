/*
 * Passes the current address, latitude and longitude as one multi-line string to the context's
 * shareString helper when invoked as a no-argument callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import android.content.Context

import androidx.compose.runtime.State

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString

class ShareAddressAction(

    private val context: Context,

    private val uiState: State<CurrentLocationUiState>

) : () -> Unit {

    override fun invoke() {
        // This is the same text CopyAddressAction builds, read from uiState.value at the moment of
        // invoking.
        context.shareString(
            "Address: ${uiState.value.currentLocation}"
                    +"\n Latitude: ${uiState.value.lat}"
                    +"\n Longitude: ${uiState.value.lng}"
        )
    }
}
