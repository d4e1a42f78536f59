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

/** norvera job 16: the ISD codes of the shipped assets, filtered by the search, a country's code on a tap. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ISDCodeJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun countriesAreListedFilteredAndShowTheirCallingCode() {
        val isd = NorveraStart.openEntry(NorveraStart.toMenu(), 16) as ISDCode
        assertEquals(listOf("Bangladesh", "India", "Iran", "Pakistan", "United Kingdom", "United States"), NorveraStart.texts(isd))
        isd.findViewById<EditText>(R.id.isdSearch).setText("uni")
        NorveraStart.run(1)
        assertEquals(listOf("uni", "United Kingdom", "United States"), NorveraStart.texts(isd))
        isd.findViewById<RecyclerView>(R.id.isdRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        NorveraStart.run(1)
        assertEquals(listOf("United States", "Calling code", "+ 1", "Abbreviation", "US", "Continent", "North America"), NorveraStart.dialogTexts())
    }
}
