package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: the forecast of the weather server (the local stand-in) for the GPS
 * fix, then for a searched place: the first entry's values, today's entries, and the first entry
 * of each of five days (the cards on screen are the first of the screen's lists).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class WeatherJobTest {
    private val now = Instant.now().epochSecond

    /** The forecast entries the server gives for [lat], [lng] as (local date, "temp°C"). */
    @Suppress("UNCHECKED_CAST")
    private fun forecast(lat: Double, lng: Double) =
        (stubs.server.OpenWeatherStandIn.forecast(lat, lng, "metric", now)["list"] as List<Map<String, Any>>).map {
            Instant.ofEpochSecond(it["dt"] as Long).atZone(ZoneId.systemDefault()).toLocalDate() to
                "${(it["main"] as Map<String, Any>)["temp"]}°C"
        }

    /** The temperatures on screen (the current one first, then the cards) and of the list shown. */
    private fun shown(activity: MainActivity, today: Boolean): Pair<List<String>, List<String>> {
        val state = MapHost.viewModel<WeatherViewModel>(activity).uiState.value
        val list = (if (today) state.dailyList else state.fiveDayList).map { "${it.main.temp}°C" }
        val temps = MainStart.texts(activity).filter { it.endsWith("°C") }
        assertEquals(temps.drop(1), list.take(temps.size - 1))
        return temps to list
    }

    @Test
    fun forecastForTheFixAndForASearchedPlace() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "Weather", seconds = 4)
        assertEquals(Screen.WeatherScreen.route, activity.currentRoute)
        val expected = forecast(MainStart.FIX_LAT, MainStart.FIX_LNG)
        val (temps, list) = shown(activity, today = true)
        assertEquals(expected[0].second, temps[0])
        assertEquals(expected.filter { it.first == expected[0].first }.map { it.second }, list)

        MainStart.click(activity, "Next 5 Days")
        val days = expected.distinctBy { it.first }.take(5)
        assertEquals(days.map { it.second }, shown(activity, today = false).second)
        val texts = MainStart.texts(activity)
        val first = days[0].first.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        assertTrue(texts.toString(), first in texts && texts.containsAll(listOf("Today", "Next 5 Days")))
        MainStart.savePng(activity, "weather")

        MapHost.tap(activity, "Search Location")
        MapHost.type(activity, "Times")
        MapHost.tap(activity, MapGeocoder.TIMES_SQUARE.getAddressLine(0), seconds = 4)
        assertEquals(Screen.WeatherScreen.route, activity.currentRoute)
        assertTrue(MainStart.texts(activity).toString(), MapGeocoder.TIMES_SQUARE.getAddressLine(0) in MainStart.texts(activity))
        val there = forecast(MapGeocoder.TIMES_SQUARE.latitude, MapGeocoder.TIMES_SQUARE.longitude)
        assertEquals(there[0].second, shown(activity, today = true).first[0])
    }
}
