/*
 * Suspends until the given Material 3 sheet finishes hiding, so it must be called from a
 * coroutine.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSaveAreaSheetFirst(sheetState: SheetState) {
    sheetState.hide()
}
