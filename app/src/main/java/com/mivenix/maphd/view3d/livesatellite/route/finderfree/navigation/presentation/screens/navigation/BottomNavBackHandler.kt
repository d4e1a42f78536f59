/*
 * Cancels the route by hiding bottom navigation first, then running the supplied back action.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

internal fun cancelRouteAction(
    viewModel: LiveNavigationViewModel,
    backPress: () -> Unit
) {
        viewModel.hideBottomNavigation()
        backPress()
}
