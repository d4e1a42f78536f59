/*
 * Hosts the language picker as a navigation destination and reads from the back-stack arguments
 * whether it was opened from splash. Every screen event goes through one remembered handler. A
 * language tap updates the selection and back pops the screen. Done stores the locale, then either
 * shows an interstitial and continues the first-launch flow, or applies the locale and pops. After
 * the interstitial, a remote flag picks the next screen, and both targets name this screen's route
 * as the one to pop. Loading starts once per fromSplash value, and teardown runs when the screen
 * leaves composition.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageEvent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization.SelectLanguageViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

internal class SelectLanguageDestination(
    private val activity: MainActivity,
    private val navigateToNewCompose: (route: String, popUpRoute: String) -> Unit,
    private val upPress: () -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val onBoardingViewModel = hiltViewModel<OnBoardingViewModel>()
        // Opened as part of the first-launch flow right after the splash screen
        val fromSplash = backStackEntry.arguments?.getString("come_from") == "splash"
        val selectLanguageViewModel = hiltViewModel<SelectLanguageViewModel>()
        val uiState by selectLanguageViewModel.uiState.collectAsStateWithLifecycle()
        // The keys cover every value the handler uses, so a new lambda is built only when one of
        // them changes. The class fields upPress and activity are also read directly inside
        // handleLanguageEvent.
        val onLanguageEvent = remember(
            selectLanguageViewModel,
            fromSplash,
            activity,
            onBoardingViewModel,
            navigateToNewCompose,
            upPress
        ) {
            { event: SelectLanguageEvent ->
                handleLanguageEvent(
                    viewModel = selectLanguageViewModel,
                    fromSplash = fromSplash,
                    onBoardingViewModel = onBoardingViewModel,
                    event = event
                )
            }
        }
        SelectLanguageScreen(
            fromSplash,
            uiState,
            selectLanguageViewModel,
            onLanguageEvent
        )
        // Re-runs only when fromSplash changes, not on every recomposition; a missing come_from
        // argument makes it false.
        LaunchedEffect(fromSplash) {
            loadLanguage(fromSplash, selectLanguageViewModel, activity)
        }

        // Destroys the ad whenever this screen leaves composition, whether by back, done or another
        // navigation.
        DisposableEffect(Unit) {
            SelectLanguageDisposable(selectLanguageViewModel)
        }
    }

    /**
     * Dispatches each screen event; OnDoneClick is the only branch that writes the global locale
     * and persists it.
     */
    private fun handleLanguageEvent(
        viewModel: SelectLanguageViewModel,
        fromSplash: Boolean,
        onBoardingViewModel: OnBoardingViewModel,
        event: SelectLanguageEvent
    ) {
        when (event) {
            is SelectLanguageEvent.OnBackPress -> {
                upPress()
            }

            is SelectLanguageEvent.OnDoneClick -> {
                // The global locale is set before saving, so it is already updated by the time
                // changeLocale or the interstitial callback runs.
                Constant.CURRENT_LOCALE = event.languageCode
                viewModel.saveCurrentLocale(event.languageCode)
                if (fromSplash) {
                    // Navigation waits for the interstitial's callback, so the next screen opens
                    // only after the ad flow hands control back.
                    viewModel.showInterstitial(activity) {
                        navigateAfterLanguage(onBoardingViewModel)
                    }
                } else {
                    // Outside the first-launch flow, the chosen locale is applied to the activity
                    // before popping back.
                    activity.changeLocale()
                    upPress()
                }
            }

            is SelectLanguageEvent.OnLanguageClick -> {
                viewModel.updateSelectedLang(event.languageCode)
            }
        }
    }

    private fun navigateAfterLanguage(onBoardingViewModel: OnBoardingViewModel) {
        // The remote flag picks the next step: true starts the full native ad load and opens
        // onboarding, while false skips onboarding and opens permissions.
        if (RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL) {
            onBoardingViewModel.loadFullNative(activity)
            AnalyticsHelper.logEvent("language_leave_to_on_board")
            // Both branches pass the localization route as popUpRoute to the caller-supplied
            // navigation.
            navigateToNewCompose(
                Screen.OnBoardingCompose.route,
                Screen.LocalizationCompose.route
            )
        } else {
            AnalyticsHelper.logEvent("language_leave_to_permission")
            navigateToNewCompose(
                Screen.PermissionCompose.route,
                Screen.LocalizationCompose.route
            )
        }
    }
}
