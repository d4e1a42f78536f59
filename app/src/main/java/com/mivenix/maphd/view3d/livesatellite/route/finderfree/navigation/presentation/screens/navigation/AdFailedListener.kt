/*
 * Forwards each ad failure message, received as a plain string callback, to the view model.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

internal class AdFailedListener(
    private val viewModel: LiveNavigationViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.onAdFailed(message)
    }
}
