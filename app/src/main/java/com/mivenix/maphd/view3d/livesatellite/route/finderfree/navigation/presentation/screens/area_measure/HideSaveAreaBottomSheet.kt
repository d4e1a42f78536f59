/*
 * A function object that closes the save-area bottom sheet by setting its shared Compose flag to
 * false wherever a () -> Unit is expected.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.runtime.MutableState

class HideSaveAreaBottomSheet(
    private val saveAreaBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        saveAreaBottomSheet.value = false
    }
}
