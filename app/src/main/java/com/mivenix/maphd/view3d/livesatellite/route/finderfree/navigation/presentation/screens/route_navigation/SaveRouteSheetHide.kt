/*
 * Hides a Material 3 bottom sheet, suspending until its hide animation completes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * SheetState is experimental API, hence the opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSaveRouteSheet(sheetState: SheetState) {
    sheetState.hide()
}
