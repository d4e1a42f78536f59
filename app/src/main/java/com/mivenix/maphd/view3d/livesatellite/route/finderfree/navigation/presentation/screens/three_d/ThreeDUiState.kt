/*
 * Holds the 3D screen's UI state: the small native ad view, null until one is built.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView

data class ThreeDUiState(
    val nativeAdView: SmallNativeAdView? = null
)
