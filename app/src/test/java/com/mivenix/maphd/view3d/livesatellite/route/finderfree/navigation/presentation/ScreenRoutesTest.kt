/*
 * Builds a Find Address route with withArgs and parses it back as a URI.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.net.Uri
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenRoutesTest {
    @Test
    fun findAddressArgumentsSurviveTheRoute() {
        // The address holds a space, a comma, an ampersand and a question mark, so it comes back
        // whole only if withArgs encodes it. The coordinates must round-trip exactly, since the
        // delta is zero.
        val uri = Uri.parse(Screen.FindAddressScreen.withArgs("5 Rue & Co, Paris?", 48.8584, 2.2945, "Home"))
        assertEquals(Screen.FindAddressScreen.route, uri.path)
        assertEquals("5 Rue & Co, Paris?", uri.getQueryParameter("address"))
        assertEquals(48.8584, uri.getQueryParameter("lat")!!.toDouble(), 0.0)
        assertEquals(2.2945, uri.getQueryParameter("lng")!!.toDouble(), 0.0)
        assertEquals("Home", uri.getQueryParameter("postal"))
    }
}
