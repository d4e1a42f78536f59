/*
 * Suspends until the given Material 3 bottom sheet finishes hiding, so it must be called from a
 * coroutine.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideNotifSheet(sheetState: SheetState) {
    sheetState.hide()
}
