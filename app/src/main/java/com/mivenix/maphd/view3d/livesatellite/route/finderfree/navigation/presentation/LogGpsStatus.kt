package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import androidx.compose.runtime.State

/**
 * Logs under the MainActivity tag, so it filters with that activity's output.
 */
fun logGpsStatus(gpsStatusState: State<Boolean>) = Log.d("MainActivity", "GPS STATUS: " + gpsStatusState.value)
