/*
 * Wires the country-info destination to CountryInfoScreen. It supplies a callback that pushes the
 * country-info detail route onto the nav controller's back stack.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info.CountryInfoScreen

@Composable
fun AnimatedContentScope.CountryInfoScreenContent(
    backStackEntry: NavBackStackEntry,
    upPress: () -> Unit,
    navController: NavHostController
) {
    // Keyed on navController, so recompositions pass CountryInfoScreen the same lambda instance; a
    // different controller yields a fresh lambda that navigates with it.
    val navigateToDetail = remember(navController) {{navController.navigate(Screen.CountryInfoDetail.route)}}
    CountryInfoScreen(upPress = upPress, navigateToDetail = navigateToDetail)
}
