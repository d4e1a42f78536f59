/*
 * Holds the world-clock screen state as an immutable value. Its defaults are read each time the
 * constructor runs: the current time, the device's default time zone, an empty zone list, minute 0
 * and not loading.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone

import java.time.ZonedDateTime
import java.util.TimeZone

data class WorldClockState(
    val zones: List<CityTimeZone> = emptyList(),
    val localTime: ZonedDateTime = ZonedDateTime.now(),
    val timeZone: TimeZone = TimeZone.getDefault(),
    val minute: Int = 0,
    val isLoading: Boolean = false
)
