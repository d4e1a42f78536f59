/*
 * A no-argument callback that asks the view model to show the legs bottom sheet.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

private class ShowLegsBottomSheetAction(
    private val viewModel: LiveNavigationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showLegsBottomSheet()
    }
}
