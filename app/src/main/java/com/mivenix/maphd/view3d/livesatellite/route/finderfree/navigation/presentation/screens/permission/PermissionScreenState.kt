/*
 * Holds the permission screen's flag for an interstitial being loaded.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission

data class PermissionScreenState(
    val isLoading: Boolean = false,
)
