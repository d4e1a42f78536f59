/*
 * Shows the permission screen with a view model supplied by Hilt. The screen's callback passes the
 * activity to loadInterstitial along with a moveNext lambda that logs an analytics event and opens
 * the home screen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.permission.PermissionViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

class PermissionComposable(
    private val activity: MainActivity,
    private val navController:  NavHostController
) {
    /**
     * This invoke is not declared as an operator, so callers must call it by name rather than with
     * call syntax on the instance.
     */
    @Composable
    fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val permissionViewModel: PermissionViewModel = hiltViewModel()
        // uiState is passed to the screen as the view model exposes it, with no collection step
        // here.
        val uiState = permissionViewModel.uiState
        PermissionScreen(
            state = uiState,
        ) {
            // Navigation happens only inside moveNext; the screen's callback itself just starts
            // loading the interstitial.
            permissionViewModel.loadInterstitial(activity, moveNext = {
                AnalyticsHelper.logEvent("permission_leave_to_home")
                navController.navigate(Screen.HomeCompose.route) {
                    // An inclusive popUpTo removes the permission entry itself, so pressing back
                    // on home does not return to this screen.
                    popUpTo(Screen.PermissionCompose.route) { inclusive = true }
                }
            })
        }
    }
}
