/*
 * Immutable splash screen state with defaults. The view model replaces it through `copy`, changing
 * only the fields that each callback needs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash

data class SplashScreenState(
    val isLoading: Boolean = true,
    val loadingState: Int = 0,
    val isInterstitialLoaded: Boolean = false,
    val blankScreen: Boolean = false,
    val progress: Int = 0,
    val isInterstitialReady: Boolean = false,
    val isConsentDone: Boolean = false
)
