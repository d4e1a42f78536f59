/*
 * Shows the splash screen, calls fetchRemoteValues once on entry, and hands SplashScreen a
 * continue callback. When pressed, that callback asks the splash view model to show an
 * interstitial and routes only from its completion block. The route is chosen from isNewUser and
 * two RemoteConstant flags. Interstitial.homeInterAdShow is set on each route.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.Interstitial
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

@Composable
internal fun AnimatedContentScope.SplashDestination(
    activity: MainActivity,
    navigateToNewCompose: (String, String) -> Unit,
    backStackEntry: NavBackStackEntry
) {
    val splashViewModel: SplashViewModel = hiltViewModel()
    val onBoardingViewModel: OnBoardingViewModel = hiltViewModel()
    // The key is the constant 1, so the fetch runs once while this destination stays composed and
    // again only if it leaves and re-enters composition.
    LaunchedEffect(1) {
        fetchRemoteValues(splashViewModel)
    }
    val uiState = splashViewModel.uiState
    // Keyed on all four captured inputs, so SplashScreen gets the same lambda across
    // recompositions until one of them changes.
    val onContinue = remember(
        splashViewModel, activity, onBoardingViewModel, navigateToNewCompose
    ) {
        {
            splashViewModel.showInterstitial(activity) {
                // Preloading happens only on the path that goes straight to onboarding, that is, a
                // new user with the language flow turned off.
                if (splashViewModel.isNewUser && !RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL) {
                    onBoardingViewModel.loadFullNative(activity)
                }

                // Clears the application's interstitial state listener; if the cast or assignment
                // throws, the exception is swallowed so navigation still happens.
                try {
                    (activity.application as MyApplication).onInterstitialAdsStateChanged = null
                } catch (_: Exception) {

                }

                when {
                    // Branch order matters: a new user never reaches the premium check, even when
                    // PREMIUM_SCREEN_CONTROL is true.
                    splashViewModel.isNewUser -> {
                        // Only the new-user branch sets this to true; the premium and home
                        // branches both set it to false.
                        Interstitial.homeInterAdShow = true
                        if (RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL) {
                            AnalyticsHelper.logEvent("splash_leave_to_language")
                            // Each branch passes the splash route as the second argument, next to
                            // the target route.
                            navigateToNewCompose(
                                Screen.LocalizationCompose.route + "/splash",
                                Screen.SplashCompose.route
                            )
                        } else {
                            AnalyticsHelper.logEvent("splash_leave_to_on_board")
                            navigateToNewCompose(
                                Screen.OnBoardingCompose.route,
                                Screen.SplashCompose.route
                            )

                        }
                    }

                    RemoteConstant.PREMIUM_SCREEN_CONTROL -> {
                        Interstitial.homeInterAdShow = false
                        AnalyticsHelper.logEvent("splash_leave_to_premium")
                        navigateToNewCompose(
                            Screen.InAppScreen.route + "/splash",
                            Screen.SplashCompose.route
                        )
                    }

                    else -> {
                        Interstitial.homeInterAdShow = false
                        AnalyticsHelper.logEvent("splash_leave_to_home")
                        navigateToNewCompose(
                            Screen.HomeCompose.route,
                            Screen.SplashCompose.route,
                        )
                    }
                }
            }
        }
    }
    SplashScreen(
        viewModel = splashViewModel,
        uiState = uiState,
        onContinueClicked = onContinue
    )
}
