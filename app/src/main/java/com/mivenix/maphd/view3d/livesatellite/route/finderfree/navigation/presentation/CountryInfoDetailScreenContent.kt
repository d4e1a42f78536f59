/*
 * Bridges a navigation destination to CountryInfoDetailScreen. It hands the screen the nav
 * controller and the up-press callback, so the screen can navigate onward or return.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoDetailScreen

@Composable
fun AnimatedContentScope.CountryInfoDetailScreenContent(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    upPress: () -> Unit,
) = CountryInfoDetailScreen(navController = navController, upPress = upPress)
