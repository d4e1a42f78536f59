/*
 * Plays the voice route screen against Robolectric's package manager and toasts. The speak helper
 * opens the mic, checks that a speech-recognition intent was started, and answers it with the
 * given words as a recognizer result. A recognizer is registered only after the first mic tap, so
 * step order decides which toast appears. Route times are matched as fixed strings, the driving
 * time first and the cycling time after the mode icon.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.speech.RecognizerIntent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.RouteHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * From the start: without a speech recognizer the mic shows the code's toast; a spoken place
 * too far for a road route shows the route-not-found toast; a spoken Paris sight gets a route, the
 * cycling mode asks again, and live navigation goes on in cycling.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [MapGeocoder::class])
class VoiceNavigationTest {
    private fun speak(activity: MainActivity, words: String) {
        MainStart.click(activity, "Voice Navigation")
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Delivers RESULT_OK with a single candidate in EXTRA_RESULTS, the list RecognizerIntent
        // defines, then lets the app act on it.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        MainStart.run(4)
    }

    @Test
    fun spokenDestinationIsRoutedInTheChosenModeAndNavigated() {
        val activity = RouteHost.launchAtHome()
        RouteHost.fix(MainStart.FIX_LAT, MainStart.FIX_LNG)
        MainStart.click(activity, "Voice Route", 4)
        MainStart.click(activity, "Voice Navigation")
        // No activity handles ACTION_RECOGNIZE_SPEECH yet, so the tap only shows this toast.
        assertEquals("Speech recognition not supported on this device", ShadowToast.getTextOfLatestToast())

        // the device gets a speech recognizer
        val recognizer = ComponentName("host.speech", "host.speech.Recognizer")
        // Registering the component together with an intent filter for the speech action makes it
        // resolvable, so later mic taps start a request instead of the toast.
        shadowOf(activity.packageManager).addActivityIfNotPresent(recognizer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(recognizer, IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        speak(activity, "Times Square")
        // The toast names driving, the mode in use before any mode icon is tapped.
        assertEquals("Route not found for driving", ShadowToast.getTextOfLatestToast())

        speak(activity, "Louvre")
        assertTrue(RouteHost.texts(activity).toString(), "3 min" in RouteHost.texts(activity))
        // Choosing cycling asks for the route again, and its time must replace the driving "3
        // min".
        RouteHost.clickBareIcon(activity, 1, 3) // cycling
        assertTrue(RouteHost.texts(activity).toString(), "12 min" in RouteHost.texts(activity))

        RouteHost.click(activity, "Start Navigation", 6)
        assertTrue(activity.currentRoute, activity.currentRoute.startsWith(Screen.NavigationScreen.route))
        // Live navigation must still show the cycling time, which shows the chosen mode carried
        // over.
        assertTrue(RouteHost.texts(activity).toString(), "12 min" in RouteHost.texts(activity))
    }
}
