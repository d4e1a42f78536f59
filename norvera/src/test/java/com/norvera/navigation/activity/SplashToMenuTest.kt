package com.norvera.navigation.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import com.norvera.navigation.ads.InterstitialActivity
import com.norvera.navigation.data.adapter.MapRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: the splash's Start leads (through the splash interstitial, no
 * fill here) to the four intro slides on the first run; DONE marks them seen, so the next start
 * goes straight to the menu grid of 25 entries, whose native-ad slot (position 3) stays empty.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashToMenuTest {
    /** Koin's context is global: each test's Application starts it again, so it is stopped after a test. */
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun firstRunShowsTheIntroThenTheMenuAndLaterRunsGoStraightToTheMenu() {
        val splash = NorveraStart.launch()
        assertTrue(NorveraStart.clickText(splash, "Start"))
        val interstitial = NorveraStart.next(splash)!!
        assertTrue(interstitial is InterstitialActivity)
        val intro = NorveraStart.next(interstitial)!!
        assertTrue(intro.javaClass.simpleName, intro is IntroActivity)
        val slides = mutableListOf(NorveraStart.texts(intro)[0])
        while (NorveraStart.clickText(intro, "NEXT")) slides += NorveraStart.texts(intro)[0]
        assertEquals(listOf("Satellite maps", "Routes", "Nearby places", "Tools"), slides)
        assertTrue(NorveraStart.clickText(intro, "DONE"))
        assertTrue(NorveraStart.next(intro) is MainActivity)

        val second = NorveraStart.launch()
        NorveraStart.clickText(second, "Start")
        val menu = NorveraStart.next(NorveraStart.next(second)!!)!!
        assertTrue(menu.javaClass.simpleName, menu is MainActivity)
        val grid = menu.findViewById<RecyclerView>(R.id.map_recycler_view)
        val adapter = grid.adapter as MapRecyclerAdapter
        assertEquals(25, adapter.itemCount)
        assertEquals("Exit", adapter.list[24].name)
        val adSlot = grid.findViewHolderForAdapterPosition(3) as MapRecyclerAdapter.NativeADShow
        assertEquals(View.GONE, adSlot.adsBinding.adFrame.visibility)
        val texts = NorveraStart.texts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("Satellite View", "Route Map", "My Location", "Voice Map")))
        NorveraStart.savePng(menu, "menu")
    }
}
