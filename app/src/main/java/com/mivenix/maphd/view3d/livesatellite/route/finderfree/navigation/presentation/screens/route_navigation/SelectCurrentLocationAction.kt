package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

/**
 * Click action that marks the current location as the one being edited
 * and opens the search screen.
 */
internal class SelectCurrentLocationAction(
    private val viewModel: RouteNavigationViewModel,
    private val moveToSearch: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Marked before navigating, so the selection is already set when the search screen opens.
        viewModel.currentlyWhichLocationSelected("current")
        moveToSearch()
    }
}
