/*
 * Builds the famous-places screen for navigation: selecting a place turns its id into a path
 * segment after the map route and passes that route to the injected navigator, with an empty
 * clearTillRoute.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlacesScreen

/**
 * The navigator lambda is the only dependency, and invoke never reads the back-stack entry or the
 * animation scope.
 */
internal class FamousPlacesComposable(
    private val navigateToNewCompose: (route: String, clearTillRoute: String) -> Unit
) : ComposableScreen {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Remembered so the same click handler survives recomposition until the navigator changes.
        val onPlaceClick = remember(navigateToNewCompose) {
            { placeId: Int ->
                navigateToNewCompose(
                    "${Screen.FamousPlaceMapScreen.route}/$placeId",
                    ""
                )
            }
        }
        // For a place id of 7, a click navigates to the FamousPlaceMapScreen route followed by
        // "/7".
        FamousPlacesScreen(moveToMap = onPlaceClick)
    }
}
