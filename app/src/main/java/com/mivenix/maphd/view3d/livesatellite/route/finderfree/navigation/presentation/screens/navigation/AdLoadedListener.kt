/*
 * Wraps the view model as an AdView callback, so each loaded banner view reaches onAdLoaded.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import com.google.android.gms.ads.AdView

internal class AdLoadedListener(
    private val viewModel: LiveNavigationViewModel
) : (AdView) -> Unit {
    override fun invoke(adView: AdView) {
        viewModel.onAdLoaded(adView)
    }
}
