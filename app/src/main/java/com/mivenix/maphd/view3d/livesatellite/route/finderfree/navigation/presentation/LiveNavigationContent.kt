/*
 * Renders the live navigation destination. It gets a Hilt view model, collects the view model's
 * banner ad state in a lifecycle-aware way, and passes that state and the injected back action to
 * LiveNavigationScreen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.LiveNavigationViewModel

internal class LiveNavigationContent(
    private val upPress: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {

        // hiltViewModel scopes the view model to the current back stack entry by default, so it
        // survives recomposition and is cleared when the entry leaves the stack.
        val viewModel = hiltViewModel<LiveNavigationViewModel>()

        //live_navigation_screen Banner
        val shouldShowBannerAd by viewModel.bannerAdState.collectAsStateWithLifecycle()

        LiveNavigationScreen(
            bannerAdState = shouldShowBannerAd,
            backPress = upPress
        )
    }
}
