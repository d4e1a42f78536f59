package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

/**
 * Top-level public constant, visible as TAG throughout this package.
 */
const val TAG = "GoogleInAppBilling"
