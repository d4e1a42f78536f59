/*
 * Identical sheet-hiding helper under another name, suspending until the sheet's hide animation
 * ends.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * Opt-in is required because SheetState is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSaveRouteSheetCopy(sheetState: SheetState) {
    sheetState.hide()
}
