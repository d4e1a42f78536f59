/*
 * Renders the STD-code destination through STDCodeScreen, passing the navigation graph's up-press
 * callback as its only argument.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.std_code.STDCodeScreen

@Composable
fun AnimatedContentScope.StdCodeScreenContent(
    backStackEntry: NavBackStackEntry,
    upPress: () -> Unit,
) = STDCodeScreen(upPress = upPress)
