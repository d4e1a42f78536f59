/*
 * Shares the current place's name, address, latitude and longitude as one text block, through the
 * shareString extension on Context.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import android.content.Context
import androidx.compose.runtime.State
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString

private class NearbyShareAction(
    private val context: Context,
    private val uiState: State<NearbyNavigationUiState>
) : () -> Unit {
    override fun invoke() {
        // The fields are read at share time, each line after the first starts with a space, and a
        // null field prints as null.
        context.shareString(
            "Place Name: ${uiState.value.placeName}\n" +
                " Address: ${uiState.value.placeLocation}\n" +
                " Latitude: ${uiState.value.lat}\n" +
                " Longitude: ${uiState.value.lng}"
        )
    }
}
