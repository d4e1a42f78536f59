package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code

import android.content.ClipboardManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Through the start: a country picked from the menu and a city picked from the names the
 * typed text matches; Search shows the city's STD code, which can be copied; Find Another clears it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StdCodeJobTest {
    @Test
    fun pickedCityShowsItsCodeWhichIsCopiedAndCleared() {
        val activity = MainStart.launchAtHome().get()
        MainStart.click(activity, "STD Code")
        assertEquals(Screen.STDCode.route, activity.currentRoute)
        MapHost.tap(activity, "Choose Country", nth = 1)
        MapHost.tap(activity, "Pakistan")
        MapHost.tap(activity, "Search city…") // the field takes the focus, as a user's tap gives it
        MapHost.type(activity, "lah")
        MapHost.tap(activity, "Lahore")
        MapHost.tap(activity, "Search")
        var texts = MainStart.texts(activity)
        MainStart.savePng(activity, "std-code")
        assertTrue(texts.toString(), texts.containsAll(listOf("042", "Lahore, Pakistan")))

        MapHost.tap(activity, "Copy")
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertEquals("042", clip.toString())
        MapHost.tap(activity, "Find Another")
        texts = MainStart.texts(activity)
        assertFalse(texts.toString(), "042" in texts || "Lahore" in texts)
        assertTrue(texts.toString(), "Search" in texts)
    }
}
