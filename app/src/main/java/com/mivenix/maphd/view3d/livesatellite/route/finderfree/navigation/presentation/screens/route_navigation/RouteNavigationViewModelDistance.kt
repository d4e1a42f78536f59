/*
 * Formats a distance in meters as the state's distance text: meters below 1000, kilometers
 * otherwise, with any exception giving a fallback text.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteNavigationViewModel.getDistance(meter: Double) {
    viewModelScope.launch {
        try {
            // A value just under the limit can round up, so 999.6 m shows as "(1000 m)".
            if (meter < 1000) {
                _uiState.update {
                    it.copy(
                        distance = "(${meter.roundToInt()} m)"
                    )
                }
            } else {
                // Rounded to three decimals; a fixed locale keeps the text parseable
                val km = String.format(Locale.US, "%.3f", (meter * 0.001))
                // Converting back to Double drops trailing zeros, so 12345.6 m gives "(12.346 Km)"
                // and 2000 m gives "(2.0 Km)".
                val distance = km.toDouble()

                _uiState.update {
                    it.copy(
                        distance = "($distance Km)"
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception from the formatting or parsing above ends here.
            _uiState.update {
                it.copy(
                    distance = "not found"
                )
            }
        }
    }
}
