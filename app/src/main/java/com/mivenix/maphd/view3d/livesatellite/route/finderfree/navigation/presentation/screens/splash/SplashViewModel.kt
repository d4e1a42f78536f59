package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash

/**
 * This is file-private, so other files can declare their own TAG.
 */
private const val TAG = "SplashViewModel"
