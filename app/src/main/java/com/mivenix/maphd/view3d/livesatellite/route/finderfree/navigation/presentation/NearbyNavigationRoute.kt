/*
 * Composes the nearby navigation screen for a back stack entry, with banner ad state from a Hilt
 * view model. It hands navigation back to whoever built the route. When the screen triggers its
 * navigation action, it calls navigateToNewCompose with a driving/nearby navigation route and an
 * empty second argument.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbyNavigationViewModel

/**
 * The owner supplies navigateToNewCompose, so how the route string and the second string are used
 * is decided outside this class.
 */
internal class NearbyNavigationRoute(private val navigateToNewCompose: (String, String) -> Unit) {

    /**
     * Callers must invoke this inside an AnimatedContentScope, such as a composable destination's
     * content lambda.
     */
    context(animatedContentScope: AnimatedContentScope)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // hiltViewModel resolves against the current ViewModelStoreOwner, normally this back stack
        // entry.
        val viewModel: NearbyNavigationViewModel = hiltViewModel()
        // Banner ad state is collected only while the lifecycle is at least STARTED.
        val adState by viewModel.bannerAdState.collectAsStateWithLifecycle()

        // For example, the navigation lambda sends "<NavigationScreen.route>/driving/nearby" and
        // "" to the callback.
        NearbyNavigationScreen(
            navigation = {
                navigateToNewCompose(
                    Screen.NavigationScreen.route + "/driving/nearby",
                    ""
                )
            },
            bannerAdState = adState
        )
    }
}
