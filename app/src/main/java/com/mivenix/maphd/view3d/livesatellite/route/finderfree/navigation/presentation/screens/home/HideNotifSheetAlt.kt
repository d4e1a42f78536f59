/*
 * Awaits the sheet's hide animation; being private, it is reachable only from code in this file.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
private suspend fun hideNotifSheet(sheetState: SheetState) {
    sheetState.hide()
}
