/*
 * Shows the saved route list and, when an entry is chosen, hands a NavigationScreen route ending
 * in "/saved" to navigateToNewCompose with an empty ads id; back presses go to upPress.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route.SavedRouteScreen

internal class SavedRouteContent(
    private val upPress: () -> Unit,
    private val navigateToNewCompose: (route: String, interAdsId: String) -> Unit
) {
    @Composable
    fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // The trailing "/saved" segment separates this entry point from the "/route" one that
        // route navigation uses.
        SavedRouteScreen(
            backPress = upPress, goToNavigation = {
                navigateToNewCompose.invoke(Screen.NavigationScreen.route + "/" + it + "/saved", "")
            }
        )
    }
}
