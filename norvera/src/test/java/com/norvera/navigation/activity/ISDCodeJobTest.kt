/*
 * Opens the ISD code screen from menu entry 16 and checks three things in turn: the country list,
 * the search filter and the detail dialog. The order matters, because the search must narrow the
 * list to a single country before the first row is tapped, so that the row is Germany.
 */
package com.norvera.navigation.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The ISD codes of the shipped assets, filtered by the search, a country's code on a tap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ISDCodeJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun countriesAreListedFilteredAndShowTheirCallingCode() {
        val isd = NorveraStart.openEntry(NorveraStart.toMenu(), 16) as ISDCode
        // Only the first three rows are compared, so countries later in the alphabet can change
        // without touching this check.
        assertEquals(listOf("Afghanistan", "Albania", "Algeria"), NorveraStart.texts(isd).take(3))
        val search = isd.findViewById<EditText>(R.id.isdSearch)
        search.setText("japan")
        NorveraStart.run(1)
        // The first text is the search field itself, holding the query; the only row left is
        // Japan, so the filter ignores case.
        assertEquals(listOf("japan", "Japan"), NorveraStart.texts(isd))
        search.setText("germany")
        NorveraStart.run(1)
        assertEquals(listOf("germany", "Germany"), NorveraStart.texts(isd))
        // Position 0 is Germany only because the filter left one row;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the
        // !!.
        isd.findViewById<RecyclerView>(R.id.isdRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        NorveraStart.run(1)
        // The dialog alternates labels and values: the name, the calling code with a space after
        // the plus, the two-letter abbreviation, then the continent.
        assertEquals(listOf("Germany", "Calling code", "+ 49", "Abbreviation", "DE", "Continent", "Europe"), NorveraStart.dialogTexts())
    }
}
