/*
 * Formats a duration in seconds as text: seconds below 60, hours and minutes from one hour up, and
 * whole minutes in between.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteNavigationViewModel.getDuration(sec: Double) {
    viewModelScope.launch {
        val hour = sec / 3600
        // Rounding means 59.6 s shows as "60 Sec".
        if (sec < 60) {
            _uiState.update {
                it.copy(
                    duration = "${sec.roundToInt()}" + " Sec"
                )
            }
        } else if (hour >= 1) {
            val hours = hour
            // Both parts are truncated, so 5430 s gives "1 h 30 min".
            val min = (sec % 3600) / 60
            _uiState.update {
                it.copy(
                    duration = "${hours.toInt()} h ${min.toInt()} min"
                )
            }
        } else {
            // For example, 150 s gives "2 min".
            _uiState.update {
                it.copy(
                    duration = "${(sec / 60).toInt()} min"
                )
            }
        }
    }
}
