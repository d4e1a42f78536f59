/*
 * Looks up STD codes on the screen at menu position 15 through the local lookUp helper. lookUp
 * picks a country in the spinner and runs the looper so the city suggestions follow the selection;
 * it then types a city, presses search and returns the city and code labels.
 */
package com.norvera.navigation.activity

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A country and a city give the city's STD code from the shipped assets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class STDCodeJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun aCountrysCityGivesItsStdCode() {
        val std = NorveraStart.openEntry(NorveraStart.toMenu(), 15) as STDCode
        val city = std.findViewById<AutoCompleteTextView>(R.id.spinnerAutoComplete)
        fun lookUp(country: Int, name: String): List<String> {
            std.findViewById<Spinner>(R.id.stdSpinner).setSelection(country)
            NorveraStart.run(1)
            city.setText(name)
            std.findViewById<View>(R.id.searchSTD).performClick()
            return listOf(R.id.std_city_name, R.id.stc_stccode).map { std.findViewById<TextView>(it).text.toString() }
        }
        // Spinner position 1 gives Lahore's code with its leading zero, so the code is kept as
        // text, not as a number.
        assertEquals(listOf("City: Lahore", "STD Code: 042"), lookUp(1, "Lahore"))
        // "USA" is "United States" in the asset; the suggestions are that country's cities
        assertEquals(listOf("City: New York", "STD Code: 212"), lookUp(3, "New York"))
        // The suggestion adapter now holds the selected country's cities, with New York first.
        assertEquals("New York", city.adapter.getItem(0))
        // With spinner position 0 the search finds nothing, and both labels are left with only
        // their prefixes, so a failed search also clears the previous result.
        assertEquals(listOf("City: ", "STD Code: "), lookUp(0, "Lahore"))
    }
}
