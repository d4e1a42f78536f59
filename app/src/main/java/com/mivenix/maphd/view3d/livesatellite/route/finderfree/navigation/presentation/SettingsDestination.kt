/*
 * Hosts the settings screen as a navigation destination and wires it to plain route navigation, an
 * update check on the activity, and the caller's back action.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.SettingScreen

internal class SettingsDestination(
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val upPress: () -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Pushes the given route without pop options, so settings stays beneath it on the back
        // stack.
        val navigateWithParam: (route: String) -> Unit = remember(navController) {
            { route -> navController.navigate(route) }
        }
        // Remembered per activity, so the screen receives the same callback across recompositions.
        val checkUpdateCallback = remember(activity) {
            { activity.checkUpdateAvailable() }
        }
        SettingScreen(
            gotoNextCompose = navigateWithParam,
            checkAppUpdate = checkUpdateCallback,
            upPress = upPress
        )
    }
}
