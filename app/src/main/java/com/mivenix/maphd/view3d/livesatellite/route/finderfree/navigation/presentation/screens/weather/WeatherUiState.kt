/*
 * Holds one immutable snapshot of what the weather screen shows: a loading flag, text values for
 * the current conditions, an icon resource, two forecast lists and an optional native ad view. The
 * defaults describe an empty state with blank strings, empty lists, no ad and a fixed placeholder
 * icon, so a fresh instance can be shown before any data arrives.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.DailyList

/**
 * As a data class, changes are made through copy, which keeps every field not named, and equals
 * compares all seventeen properties.
 */
data class WeatherUiState(
    val isLoading: Boolean = false,
    val currentLocation: String = "",
    val date: String = "",
    val temperature: String = "",
    val seaLevel: String = "",
    val humidity: String = "",
    val pressure: String = "",
    val windSpeed: String = "",
    val windGust: String = "",
    val cloudiness: String = "",
    val visibility: String = "",
    val groundLevel: String = "",
    val weatherCondition: String = "",
    val weatherIcon: Int = R.drawable.ic_01d,
    val dailyList: List<DailyList> = emptyList(),
    val fiveDayList: List<DailyList> = emptyList(),
    val nativeAdView: SmallNativeAdView? = null

)
