package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Without the location permission: a feature asks for it and stays closed; after the user
 * denied it, the app's own dialog explains and its Confirm opens the app's system settings page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LocationDenialTest {
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun deniedLocationAsksThenShowsTheSettingsDialog() {
        val activity = MainStart.launchAtHome(grant = false).get()

        MainStart.click(activity, "Weather")
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(location.toList(), request.requestedPermissions.toList())
        // the user denies again; the system now wants the reason shown
        location.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        activity.onRequestPermissionsResult(request.requestCode, location, IntArray(2) { PackageManager.PERMISSION_DENIED })
        MainStart.run(1)

        MainStart.click(activity, "Weather")
        assertEquals(Screen.HomeCompose.route, activity.currentRoute)
        assertTrue(MapHost.shows(activity, "Permissions Needed"))
        MapHost.tap(activity, "Confirm")
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(MapHost.shows(activity, "Permissions Needed"))
    }
}
