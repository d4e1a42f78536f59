package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

/**
 * Click action that marks the destination as the one being edited
 * and opens the search screen.
 */
internal class SelectDestinationAction(
    private val viewModel: RouteNavigationViewModel,
    private val moveToSearch: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Same order as the current-location action: mark the field first, then open search.
        viewModel.currentlyWhichLocationSelected("destination")
        moveToSearch()
    }
}
