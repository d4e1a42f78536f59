/*
 * Hides the given sheet by awaiting SheetState.hide(), so callers launch it inside a coroutine
 * scope.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSaveAreaSheetSecond(sheetState: SheetState) {
    sheetState.hide()
}
