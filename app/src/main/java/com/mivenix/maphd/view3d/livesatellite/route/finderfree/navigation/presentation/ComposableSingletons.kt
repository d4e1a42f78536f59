/*
 * Defines a composable content lambda that takes a back stack entry, gets FamousPlaceMapViewModel
 * through Hilt, and renders FamousPlaceMapScreen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous.FamousPlaceMapViewModel

/**
 * backStackEntry is never read. The screen receives only the current bannerAdState value,
 * collected with lifecycle awareness, so new emissions recompose it while collection pauses below
 * the started state.
 */
internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        backStackEntry ->
    val viewModel: FamousPlaceMapViewModel = hiltViewModel()
    FamousPlaceMapScreen(
        bannerAdState = viewModel.bannerAdState.collectAsStateWithLifecycle().value
    )
}
