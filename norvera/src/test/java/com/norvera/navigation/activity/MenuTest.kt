/*
 * Walks the main menu grid. Each position is tapped through tap, which scrolls the RecyclerView so
 * that the row's holder exists before its layout is clicked. A screen entry first starts
 * InterstitialActivity; that intent is then started for real, so that the class it forwards to can
 * be read. The dialog entries 20 to 24 are checked in order, by title and by what their positive
 * button starts.
 */
package com.norvera.navigation.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Through the start: each menu entry reaches its screen through
 * InterstitialActivity, and the last five open their dialogs (more apps, rate, share, privacy,
 * exit), whose buttons open the store, the share sheet, the privacy page, or close the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {
    /** Koin's context is global: each test's Application starts it again, so it is stopped after a test. */
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    /**
     * Scrolling comes first because findViewHolderForAdapterPosition gives null for rows that are
     * not laid out. The cast fails on a position that holds another kind of holder, such as the
     * native-ad slot at 3, which the screens map leaves out.
     */
    private fun tap(menu: Activity, position: Int) {
        val grid = menu.findViewById<RecyclerView>(R.id.map_recycler_view)
        grid.scrollToPosition(position)
        NorveraStart.run(1)
        val holder = grid.findViewHolderForAdapterPosition(position) as MapRecyclerAdapter.MainMenuHolder
        holder.binding.mainLayout.performClick()
        NorveraStart.run(1)
    }

    @Test
    fun everyEntryOpensItsScreenOrDialog() {
        val menu = NorveraStart.toMenu()
        val screens = mapOf(
            0 to SatelliteMap::class, 1 to RouteFinder::class, 2 to CurrentLocation::class,
            4 to VoiceRoute::class, 5 to FamousPlaces::class, 6 to ThreeD::class, 7 to NearbyActivity::class,
            8 to WorldClockActivity::class, 9 to WeatherActivity::class, 10 to TrafficMap::class,
            11 to SpeedMeterLiveSatellite::class, 12 to AreaDistanceActivity::class, 13 to CompassMagActivity::class,
            14 to FindLocation::class, 15 to STDCode::class, 16 to ISDCode::class, 17 to SaveIArea::class,
            18 to SaveRoutes::class, 19 to SavePlaces::class,
        )
        // associateWith keeps each tapped position as the key, so the result compares with
        // screens.mapValues as plain map equality; a position whose interstitial starts nothing
        // maps to null and fails that comparison.
        val reached = screens.keys.associateWith { position ->
            tap(menu, position)
            // nextStartedActivity takes the intent off the queue, so each tap is read fresh, and a
            // tap that starts nothing fails here.
            val toAd = shadowOf(menu).nextStartedActivity
            assertEquals(InterstitialActivity::class.java.name, toAd.component!!.className)
            val interstitial = NorveraStart.start(InterstitialActivity::class.java, toAd, 1)
            shadowOf(interstitial).nextStartedActivity?.component?.className
        }
        assertEquals(screens.mapValues { it.value.java.name }, reached)

        val dialogs = listOf("More Apps", "Rate Us", "Share App", "Privacy Policy", "Quit")
        // Each dialog entry opens an AlertDialog; the latest one is read for its title, and then
        // its positive button is pressed.
        val opened = (20..24).map { position ->
            tap(menu, position)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            val title = shadowOf(dialog).title.toString()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            NorveraStart.run(1)
            title to shadowOf(menu).nextStartedActivity
        }
        assertEquals(dialogs, opened.map { it.first })
        // The first two positive buttons open store pages by URL, share opens a chooser, and
        // privacy opens its page.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", opened[0].second.dataString)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.mapnavigator", opened[1].second.dataString)
        assertEquals(Intent.ACTION_CHOOSER, opened[2].second.action)
        assertEquals("https://sites.google.com/view/example-studio", opened[3].second.dataString)
        // Quit is checked only by the menu finishing; the intent in opened[4] is never compared.
        assertTrue(menu.isFinishing)
    }
}
