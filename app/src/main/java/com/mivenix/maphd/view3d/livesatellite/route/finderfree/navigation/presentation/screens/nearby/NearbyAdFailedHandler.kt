/*
 * Passes an ad failure message on to the view model's onAdFailed, so it can be used as a string
 * callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

internal class NearbyAdFailedHandler(
    private val viewModel: NearbyNavigationViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onAdFailed(it)
    }
}
