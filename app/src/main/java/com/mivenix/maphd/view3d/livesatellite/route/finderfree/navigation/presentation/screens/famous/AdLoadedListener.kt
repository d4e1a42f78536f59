/*
 * Hands a loaded AdView to the view model through onAdLoaded, so it can serve wherever an (AdView)
 * -> Unit callback is expected.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import com.google.android.gms.ads.AdView

class AdLoadedListener(
    private val viewModel: FamousPlaceMapViewModel
) : Function1<AdView, Unit> {
    override fun invoke(ad: AdView) {
        viewModel.onAdLoaded(ad)
    }
}
