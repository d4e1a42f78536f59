/*
 * Suspends until the given Material3 sheet finishes hiding, so it must be called from inside a
 * coroutine.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideRouteDetailsSheet(sheetState: SheetState) {
    sheetState.hide()
}
