/*
 * Checks the weather screen at menu position 9 against forecasts the test builds itself with
 * OpenWeatherStandIn.forecast: first for the fixed GPS point, then for Times Square found through
 * the NorveraGeocoder shadow. The expected description and temperature come from the same forecast
 * call at the current time, so they are not fixed strings.
 */
package com.norvera.navigation.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.NorveraGeocoder
import com.norvera.navigation.R
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.OpenWeatherStandIn

/** The forecast for the GPS fix (today and one entry a day), then for a searched place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NorveraGeocoder::class])
class WeatherJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    /**
     * today reads the first list entry of the metric forecast for the current time in seconds. It
     * returns that entry's first weather description and its main temperature rounded to whole
     * degrees, in the screen's format; for example, 14.6 becomes "15°C". The casts assume the
     * forecast's map layout and throw if it differs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun today(lat: Double, lng: Double): Pair<String, String> {
        val first = (OpenWeatherStandIn.forecast(lat, lng, "metric", System.currentTimeMillis() / 1000)["list"] as List<Map<String, Any>>)[0]
        val description = (first["weather"] as List<Map<String, Any>>)[0]["description"] as String
        return description to "${((first["main"] as Map<String, Any>)["temp"] as Double).roundToInt()}°C"
    }

    @Test
    fun theForecastOfTheFixAndOfASearchedPlaceIsShown() {
        val weather = NorveraStart.openEntry(NorveraStart.toMenu(), 9) as WeatherActivity
        val (description, temp) = today(NorveraStart.FIX_LAT, NorveraStart.FIX_LNG)
        // The fix resolves to the Eiffel Tower's address line, shown alongside today's description
        // and temperature.
        assertTrue(NorveraStart.texts(weather).containsAll(listOf(NorveraGeocoder.EIFFEL.getAddressLine(0), description, temp)))
        // The daily list may hold four or five entries, so the count is checked as a range.
        assertTrue(weather.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount in 4..5)

        weather.findViewById<EditText>(R.id.searchEditText).setText("Times Square")
        weather.findViewById<View>(R.id.searchImage).performClick()
        // Geocoding the place and loading its forecast both happen before the texts are read, so
        // the looper is run three times.
        NorveraStart.run(3)
        val times = NorveraGeocoder.TIMES_SQUARE
        val (nyDescription, nyTemp) = today(times.latitude, times.longitude)
        assertTrue(NorveraStart.texts(weather).containsAll(listOf(times.getAddressLine(0), nyDescription, nyTemp)))
    }
}
