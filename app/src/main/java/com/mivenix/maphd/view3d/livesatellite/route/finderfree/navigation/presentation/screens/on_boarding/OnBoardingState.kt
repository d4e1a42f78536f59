/*
 * Holds the onboarding screen's current page index and its two optional native ad views.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.FullNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.MediumNativeAdView

/**
 * With no arguments this is the first page (position 0) and both ad views are null.
 */
data class OnBoardingState(
    val position: Int = 0,
        val nativeAdView: MediumNativeAdView? = null,
    val fullNativeAdView: FullNativeAdView? = null

)
