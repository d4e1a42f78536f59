/*
 * Renders one lazy-list row by position: the entry at index is treated as a daily forecast item
 * and drawn as a time-and-temperature card, together with the view model and the current
 * time-frame selection.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.DailyList

internal class WeatherScreenItemContent(
    private val items: List<Any>,
    private val viewModel: WeatherViewModel,
    private val isDailyTimeFrameSelected: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // Every element of items must be a DailyList, or this cast throws; index must also lie
        // within items.
        val item = items[index] as DailyList
        // Reading isDailyTimeFrameSelected.value inside this composable makes the row recompose
        // whenever the selection toggles.
        TimeAndTempCard(
            item,
            viewModel,
            isDailyTimeFrameSelected.value
        )
    }
}
