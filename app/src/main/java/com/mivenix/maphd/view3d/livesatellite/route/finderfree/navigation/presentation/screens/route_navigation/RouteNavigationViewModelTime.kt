/*
 * Formats an epoch-millisecond time, such as the arrival time, as a 12-hour clock time with AM/PM
 * and the date, then stores it as the state's time text.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteNavigationViewModel.getTime(milli: Long) {
    viewModelScope.launch {
        // Month names and the AM/PM marker follow the device locale, and the formatter uses the
        // default time zone.
        val dateFormat = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milli
        // Passing through the Calendar leaves the milliseconds unchanged.
        val date = Date(calendar.timeInMillis)

        _uiState.update {
            it.copy(
                time = dateFormat.format(date)
            )
        }
    }
}
