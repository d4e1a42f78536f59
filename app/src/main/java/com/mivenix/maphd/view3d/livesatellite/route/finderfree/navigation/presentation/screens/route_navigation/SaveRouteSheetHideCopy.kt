package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.material3.SheetState

/**
 * Same behavior as hideSaveRouteSheet: suspends while the sheet animates to hidden.
 */
internal suspend fun hideSaveRouteSheetCopy(sheetState: SheetState) {
    sheetState.hide()
}
