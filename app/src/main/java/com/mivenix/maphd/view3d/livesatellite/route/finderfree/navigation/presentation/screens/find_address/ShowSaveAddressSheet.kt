/*
 * Sets a caller-supplied boolean MutableState to true whenever this no-argument callback is
 * invoked.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.runtime.MutableState

/**
 * This class only ever writes true, so setting the flag back to false is left to other holders of
 * the state.
 */
internal class ShowSaveAddressSheet(
    private val saveAddressBottomSheet: MutableState<Boolean>
) : () -> Unit {
    /**
     * Calling this again while the value is already true leaves it true.
     */
    override fun invoke() {
        // This write recomposes every reader of saveAddressBottomSheet.
        saveAddressBottomSheet.value = true
    }
}
