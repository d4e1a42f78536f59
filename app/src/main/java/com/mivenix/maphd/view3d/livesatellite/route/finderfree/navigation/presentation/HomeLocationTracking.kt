/*
 * Logs a home-screen tracking message, logs a second one when every requested location permission
 * is granted, then starts GPS tracking on the given tracker.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker

/**
 * The opt-in is needed because MultiplePermissionsState comes from Accompanist's experimental
 * permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
suspend fun HomeScreenPermissionEffect(
    locationPermission: MultiplePermissionsState, gpsTracker: GpsTracker
) {
    Log.d("location_tracking_h", "home screen location track")
    // The permission check only logs; startTracking runs whether or not every location permission
    // is granted.
    if (locationPermission.allPermissionsGranted) {
        Log.d("location_tracking_h", "home screen location track 2")
    }
    gpsTracker.startTracking()
}
