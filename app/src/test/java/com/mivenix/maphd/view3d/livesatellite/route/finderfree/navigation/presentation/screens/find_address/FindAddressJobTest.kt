/*
 * With MapGeocoder as the geocoder shadow, the test opens Find Address and checks the EIFFEL
 * address for the fix. It then drags the map and works out the expected address by asking a new
 * MapGeocoder about the camera's new centre. After the app has run on, the screen must show that
 * address and no longer the old latitude. The test then checks the clipboard after DETAILS, the
 * shared text after SHARE, and the toasts of the save dialog.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import android.content.ClipboardManager
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapGeocoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The fix's address and postal code; a moved map gives those of its new centre once it
 * rests; copy, share, and save under a name (an empty name is refused).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp", shadows = [MapGeocoder::class])
class FindAddressJobTest {
    @Test
    fun movedMapGivesTheNewAddressWhichIsCopiedSharedAndSaved() {
        val controller = MainStart.launchAtHome()
        val activity = controller.get()
        MapHost.tap(activity, "Find Address")
        MapHost.fix()
        var texts = MainStart.texts(activity)
        assertTrue(texts.toString(), MapGeocoder.EIFFEL.getAddressLine(0) in texts && "75007" in texts)

        MapHost.drag(activity, 0.5, 0.4, 300f, 400f)
        val camera = MapHost.camera(controller.get())
        // camera[1] is the latitude and camera[0] the longitude, in the order
        // getFromLocation(latitude, longitude, max) takes them. single() fails unless exactly one
        // address comes back.
        val expected = MapGeocoder().getFromLocation(camera[1], camera[0], 1).single()
        // The drag must move the centre far enough to give a different address. Otherwise the
        // later check could pass on the old text.
        assertNotEquals(MapGeocoder.EIFFEL.getAddressLine(0), expected.getAddressLine(0))
        // The app must run on before the texts are read, since the lookup waits until the map has
        // rested (see FindAddressLookupTest).
        MainStart.run(3)
        texts = MainStart.texts(activity)
        MainStart.savePng(activity, "find-address")
        assertTrue(texts.toString(), expected.getAddressLine(0) in texts && expected.postalCode in texts)
        // "48.85840" is the fix's latitude at five decimals, so its absence shows the coordinates
        // were replaced too.
        assertTrue(texts.toString(), "48.85840" !in texts)

        MapHost.tap(activity, "DETAILS")
        // The !! calls fail the test if DETAILS put nothing on the clipboard.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, expected.getAddressLine(0) in clip)
        MapHost.tap(activity, "SHARE")
        assertTrue(expected.getAddressLine(0) in MapHost.sharedText(activity).toString())

        MapHost.tap(activity, "Saved Address")
        // An empty name is refused with this toast, and the dialog stays open for typing.
        MapHost.tap(activity, "Save")
        assertEquals("Enter address name", ShadowToast.getTextOfLatestToast())
        MapHost.type(activity, "Bridge")
        MapHost.tap(activity, "Save")
        assertEquals("Address saved", ShadowToast.getTextOfLatestToast())
    }
}
