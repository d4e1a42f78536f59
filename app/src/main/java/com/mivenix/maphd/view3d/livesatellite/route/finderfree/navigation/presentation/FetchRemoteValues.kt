package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash.SplashViewModel

// Requests refreshed remote values; the completion callback does nothing
internal suspend fun fetchRemoteValues(viewModel: SplashViewModel) {
    // The outcome is dropped, so callers cannot tell whether the fetch succeeded.
    viewModel.getRemoteValues(true) {
    }
}
