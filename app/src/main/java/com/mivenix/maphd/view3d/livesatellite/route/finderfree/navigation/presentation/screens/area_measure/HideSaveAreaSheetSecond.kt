package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.material3.SheetState

/**
 * Suspends until the hide animation completes, so it needs a coroutine to call.
 */
suspend fun hideSaveAreaSheetSecond(sheetState: SheetState) {
    sheetState.hide()
}
