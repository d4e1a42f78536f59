package com.norvera.navigation.activity

import android.widget.EditText
import android.widget.TextClock
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import java.time.ZoneId
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Through the start: World Clock → add → search the zones → pick a city → the list
 * shows the city with its own date and time; a second city joins it; a tap removes a city.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WorldClockJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    private fun add(clock: WorldClockActivity, search: String) {
        clock.findViewById<android.view.View>(R.id.addCity).performClick()
        NorveraStart.run(1)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etSearchItem).setText(search)
        NorveraStart.run(1)
        val list = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)
        NorveraStart.views(list.findViewHolderForAdapterPosition(0)!!.itemView).first { it.hasOnClickListeners() }.performClick()
        NorveraStart.run(1)
    }

    @Test
    fun addedCitiesAreListedWithTheirTime() {
        val clock = NorveraStart.openEntry(8) as WorldClockActivity
        assertTrue(NorveraStart.texts(clock).toString(), clock.findViewById<android.view.View>(R.id.emptyText).isShown)
        add(clock, "tokyo")
        add(clock, "new york")
        val texts = NorveraStart.texts(clock)
        assertEquals(listOf("Tokyo", "Asia", "New York", "America"), texts.filter { it in setOf("Tokyo", "Asia", "New York", "America") })
        val clocks = NorveraStart.views(clock.findViewById(R.id.recyclerview)).filterIsInstance<TextClock>().filter { it.id == R.id.tcDate }
        // each city's date at the device's clock (the launcher sets it to the machine's), in its own zone
        val now = Instant.now()
        val today = { zone: String -> now.atZone(ZoneId.of(zone)).format(DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.US)) }
        assertEquals(listOf(today("Asia/Tokyo"), today("America/New_York")), clocks.map { it.text.toString() })

        // a tap on a city offers to remove it
        NorveraStart.clickRow(clock, R.id.recyclerview, 0)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        NorveraStart.run(1)
        assertEquals(listOf("New York"), NorveraStart.texts(clock).filter { it == "Tokyo" || it == "New York" })
    }
}
