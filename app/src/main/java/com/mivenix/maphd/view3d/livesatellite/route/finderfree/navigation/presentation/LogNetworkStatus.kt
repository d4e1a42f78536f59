/*
 * Writes the network status, which may be null, to the debug log.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

fun collectNetworkStatus(networkStatus: Boolean?) = Log.d("MainActivity", "NETWORK STATUS: " + networkStatus)
