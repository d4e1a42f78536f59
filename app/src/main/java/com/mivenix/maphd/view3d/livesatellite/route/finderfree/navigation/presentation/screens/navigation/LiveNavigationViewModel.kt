package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

/**
 * File-private log tag, so other files cannot reference it.
 */
private const val TAG = "LiveNavigationViewModel"
