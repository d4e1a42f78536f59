/*
 * Action that sets the shared save-area flag to true, so a composable reading it can show the save
 * sheet.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.runtime.MutableState

internal class ShowSaveSheetAction(
    private val saveAreaBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        saveAreaBottomSheet.value = true
    }
}
