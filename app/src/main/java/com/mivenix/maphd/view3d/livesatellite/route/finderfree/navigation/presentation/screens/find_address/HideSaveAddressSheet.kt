/*
 * Acts as a callback that closes the save-address sheet by setting its shared Boolean state to
 * false. Repeated calls leave it false.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.runtime.MutableState

private class HideSaveAddressSheet(
    private val saveAddressBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        saveAddressBottomSheet.value = false
    }
}
