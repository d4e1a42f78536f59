/*
 * Forwards an ad failure message to the view model's onAdFailed handler, for use as a plain
 * callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

class AdFailedListener(
    private val viewModel: FamousPlaceMapViewModel
) : Function1<String, Unit> {
    override fun invoke(error: String) {
        viewModel.onAdFailed(error)
    }
}
