package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

import androidx.compose.runtime.State

/**
 * Uses the same tag as the GPS log, so both statuses appear together.
 */
fun logNetworkStatus(networkStatusState: State<Boolean>) = Log.d("MainActivity", "NETWORK STATUS: " + networkStatusState.value)
