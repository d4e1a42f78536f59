/*
 * Hosts the loading screen as a navigation destination and gives it one callback that moves
 * forward to home and drops the loading entry from the back stack.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.LoadingScreen

internal class LoadingDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on the controller, so recompositions reuse the same lambda unless the controller
        // itself changes.
        val navigateWithPopUp = remember(navController) {
            {
                navController.navigate(Screen.HomeCompose.route) {
                    // The inclusive pop also removes the loading entry itself, so pressing back
                    // from home never returns to the loading screen.
                    popUpTo(Screen.LoadingCompose.route) { inclusive = true }
                }
            }
        }
        // The screen's moveToNext is wired to this forward move to home.
        LoadingScreen(
            moveToNext = navigateWithPopUp
        )
    }
}
