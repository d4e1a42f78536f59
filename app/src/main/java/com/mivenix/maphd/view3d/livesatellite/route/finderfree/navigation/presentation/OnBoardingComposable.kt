/*
 * Shows the onboarding screen and handles its events with a view model supplied by Hilt. Page
 * changes go back to the view model. Skip records the user status, logs an analytics event and
 * navigates onward. RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL picks the destination: the
 * permission screen when true, otherwise the localization screen with a "/splash" segment. A
 * separate one-time effect passes the view model and activity to runOnBoardingEffect.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingEvent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

/**
 * navigateToNewCompose takes the target route first and the current route second; both calls here
 * pass the onboarding route as the current one.
 */
class OnBoardingComposable(
    private val navigateToNewCompose: (targetScreenRoute: String, currentScreenRoute: String) -> Unit,
    private val activity: MainActivity
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel: OnBoardingViewModel = hiltViewModel()
        // Reading value here makes the composable recompose on each new state the view model
        // emits.
        val uiState: OnBoardingState = viewModel.uiState.collectAsStateWithLifecycle().value

        OnBoardingScreen(
            viewModel = viewModel,
            uiState = uiState
        ) {
            when (it) {
                is OnBoardingEvent.OnPageChange -> {
                    viewModel.onPageChange(it.position)
                }

                OnBoardingEvent.OnSkipClick -> {
                    // The status is updated before either navigation branch runs, so it is
                    // recorded whichever screen comes next.
                    viewModel.updateUserStatus()
                    if (RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL){
                        AnalyticsHelper.logEvent("on_board_leave_to_permission")
                        navigateToNewCompose(Screen.PermissionCompose.route, Screen.OnBoardingCompose.route)
                    } else {
                        AnalyticsHelper.logEvent("on_board_leave_to_language")
                        // The "/splash" suffix is added to the localization route as an extra path
                        // segment.
                        navigateToNewCompose(Screen.LocalizationCompose.route + "/splash", Screen.OnBoardingCompose.route)
                    }
                }
            }
        }

        // With Unit as the key, the effect starts once when this enters composition and does not
        // restart on recomposition.
        LaunchedEffect(Unit) {
            runOnBoardingEffect(viewModel, activity)
        }

    }

}
