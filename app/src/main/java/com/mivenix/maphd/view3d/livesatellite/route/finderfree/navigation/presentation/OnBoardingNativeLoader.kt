/*
 * Binds the onboarding view model and the activity into a suspending callable that starts the
 * native ad load. The top-level function builds one and invokes it in a single call.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding.OnBoardingViewModel

internal class OnBoardingNativeLoader(
    private val viewModel: OnBoardingViewModel,
    private val activity: MainActivity,
) {
    /**
     * Suspends until loadNative returns, so callers must run it from a coroutine such as an
     * effect.
     */
    suspend operator fun invoke() {
        viewModel.loadNative(activity)
    }
}

/**
 * The onboarding screen's start effect: loads its native ad with the activity.
 */
internal suspend fun runOnBoardingEffect(viewModel: OnBoardingViewModel, activity: MainActivity) =
    OnBoardingNativeLoader(viewModel, activity)()
