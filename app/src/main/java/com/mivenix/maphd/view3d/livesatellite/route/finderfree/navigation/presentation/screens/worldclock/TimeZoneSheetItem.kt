/*
 * Shows one time zone as a row of a lazy list: a white rounded card that displays the zone and,
 * when tapped, runs a `TimeZoneClickAction` built from the coroutine scope, view model, zone,
 * sheet state and show-sheet callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.AppBlue

import kotlinx.coroutines.CoroutineScope

/**
 * One row of the time-zone sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LazyItemScope.timeZoneItem(
    zone: CityTimeZone,
    scope: CoroutineScope,
    viewModel: WorldClockViewModel,
    sheetState: SheetState,
    showBottomSheet: () -> Unit
) {
    run {
        // The handler is remembered on all five inputs, so the same instance is kept across
        // recompositions and rebuilt only when one of them changes.
        val onClick = remember(scope, viewModel, zone, sheetState, showBottomSheet) {
            TimeZoneClickAction(scope, viewModel, zone, sheetState, showBottomSheet)
        }

        // Clickable comes before the padding, so the whole 80dp slot responds to taps, gaps
        // included, while the drawn card is inset 12dp at the sides and 8dp at the top. A
        // transparent 1dp border keeps non-favourite cards the same size as blue-bordered
        // favourites.
        Card(
            modifier = Modifier
                .clickable(onClick = onClick)
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 12.dp)
                .padding(top = 8.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            border = BorderStroke(
                width = 1.dp,
                color = if (zone.isFavorite) AppBlue else Color.Transparent
            ),
        ) {
            TimeZoneCardContent(zone)
        }
    }
}
