/*
 * Serves as the ad-loaded callback: it first sets the shared Constant.nearByBackCol flag to false,
 * then passes the loaded AdView to the view model's onAdLoaded.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant

internal class NearbyAdLoadedHandler(
    private val viewModel: NearbyNavigationViewModel
) : (AdView) -> Unit {
    override fun invoke(it: AdView) {
        Constant.nearByBackCol = false
        viewModel.onAdLoaded(it)
    }
}
