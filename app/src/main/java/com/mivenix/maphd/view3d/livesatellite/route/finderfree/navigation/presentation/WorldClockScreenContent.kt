/*
 * Shows the world-clock destination by calling WorldClockScreen with the navigation graph's
 * up-press callback as its only argument.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock.WorldClockScreen

@Composable
fun AnimatedContentScope.WorldClockScreenContent(
    backStackEntry: NavBackStackEntry,
    upPress: () -> Unit
) {
    WorldClockScreen(
        upPress = upPress,
    )
}
