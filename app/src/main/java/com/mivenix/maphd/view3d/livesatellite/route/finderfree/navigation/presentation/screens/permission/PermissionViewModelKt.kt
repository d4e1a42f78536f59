/*
 * Declares a log tag visible only within this file.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission

private const val TAG = "PermissionViewModel"
