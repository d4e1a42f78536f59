/*
 * Renders the home screen and turns its UI events into navigation, activity launches and
 * location-permission prompts. The view model supplies UI state and a GPS tracker, and a
 * fine-plus-coarse location permission state gates every feature click. A granted click asks the
 * view model for a route, logs it, then either shows an interstitial whose callbacks finish the
 * move or moves at once.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.content.Intent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.Interstitial
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.CompassMagActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenEvent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.HomeScreenViewmodel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer.SpeedometerActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

/**
 * Takes a navigation callback of a route plus a second string, always passed empty here, and the
 * activity used for launches and ads.
 */
class HomeScreenDestination(
    private val navigateToNewCompose: (String, String) -> Unit,
    private val activity: MainActivity
) {

    @OptIn(
        ExperimentalPermissionsApi::class,
        ExperimentalAnimationApi::class)
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        val viewmodel = hiltViewModel<HomeScreenViewmodel>()
        // The tracker is passed only to the permission effect below.
        val gpsTracker = hiltViewModel<HomeScreenViewmodel>().gpsTracker
        val uiState by viewmodel.uiState.collectAsStateWithLifecycle()

        val permissionState = rememberMultiplePermissionsState(
            permissions = listOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

        // Keyed on the granted flag, so the effect runs on first composition and again whenever
        // location permission flips.
        LaunchedEffect(permissionState.allPermissionsGranted) {
            HomeScreenPermissionEffect(permissionState, gpsTracker)
        }

        // The handler is remembered against these four keys, so it is rebuilt only when one
        // changes, not on every recomposition.
        HomeScreen(
            state = uiState,
            onEvent = remember(navigateToNewCompose, permissionState, viewmodel, activity) {
                { event: HomeScreenEvent ->
                    when (event) {
                        HomeScreenEvent.DismissPermissionDialog -> {
                            viewmodel.hideLocationPermissionDialog()
                        }

                        HomeScreenEvent.GotoInAppScreen -> {
                            navigateToNewCompose(Screen.InAppScreen.route + "/home", "")
                        }

                        HomeScreenEvent.GotoSettingScreen -> {
                            navigateToNewCompose(Screen.SettingScreen.route, "")
                        }

                        is HomeScreenEvent.OnFeatureClick -> {
                            // Features proceed only with every location permission granted;
                            // otherwise the else branch asks for them.
                            if (permissionState.allPermissionsGranted) {
                                // The view model maps the position to a route and a flag; that
                                // flag plus the shared homeInterAdShow switch decides whether an
                                // ad runs first.
                                viewmodel.getNavRoute(event.position) { route: String, routeBool: Boolean ->
                                    AnalyticsHelper.logCustomEvent("home_option_click",route)
                                    // Example: position 3 with both true navigates once the ad is
                                    // shown, while position 10 starts SpeedometerActivity only on
                                    // dismissal and 12 starts CompassMagActivity.
                                    if (routeBool && Interstitial.homeInterAdShow){
                                        viewmodel.showInterstitial(event.position, activity,
                                            onShowedScenario = {
                                                if (event.position != 10 && event.position != 12) {
                                                    navigateToNewCompose(route, "")
                                                }
                                            }, onSoloDismiss = {
                                                if (event.position == 10 || event.position == 12) {
                                                    activity.startActivity(
                                                        Intent(
                                                            activity,
                                                            if (event.position == 10) SpeedometerActivity::class.java else CompassMagActivity::class.java
                                                        )
                                                    )
                                                }
                                            }, onDismissScenario = {})
                                    }else{
                                        // If the switch was false, this click skips the ad and
                                        // resets it, so the next click with a true flag shows one.
                                        Interstitial.homeInterAdShow=true
                                        if (event.position == 10 || event.position == 12) {
                                            activity.startActivity(
                                                Intent(
                                                    activity,
                                                    if (event.position == 10) SpeedometerActivity::class.java else CompassMagActivity::class.java
                                                )
                                            )
                                        } else {
                                            navigateToNewCompose(route, "")
                                        }
                                    }
                                }
                            } else {
                                // When a rationale is due an in-app dialog explains first, which
                                // DismissPermissionDialog hides; otherwise the system request is
                                // launched directly.
                                if (permissionState.shouldShowRationale) {
                                    viewmodel.showLocationPermissionDialog()
                                } else {
                                    permissionState.launchMultiplePermissionRequest()
                                }
                            }
                        }
                    }
                }
            },
        )
    }
}
