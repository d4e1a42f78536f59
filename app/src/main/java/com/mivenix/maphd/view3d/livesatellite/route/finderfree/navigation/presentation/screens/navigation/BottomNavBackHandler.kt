package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

internal class BottomNavBackHandler(
    private val viewModel: LiveNavigationViewModel,
    private val backPress: () -> Unit
) : () -> Unit {
    /**
     * Hides the bottom navigation before the back action runs.
     */
    override fun invoke() {
        viewModel.hideBottomNavigation()
        backPress()
    }
}
