/*
 * Writes the GPS status, which may be null, to the debug log.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.util.Log

fun collectGpsStatus(gpsStatus: Boolean?) = Log.d("MainActivity", "GPS STATUS: " + gpsStatus)
