/*
 * Draws the list entry at an index by reading the zone from `items`.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone

internal class WorldClockItemContent(private val items: List<CityTimeZone>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val zone = items[index]
        // Only favourite zones are shown on the main screen
        if (zone.isFavorite) {
            InfoItem(zone)
        }
    }
}
