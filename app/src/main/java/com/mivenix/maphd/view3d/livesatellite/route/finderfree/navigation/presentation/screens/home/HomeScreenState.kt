/*
 * Immutable snapshot of home screen UI: features, optional native ad with loading flag,
 * permission-dialog visibility.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.HomeNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.HomeFeature

/**
 * Every field has a default, so HomeScreenState() gives an empty, ad-less starting state.
 */
data class HomeScreenState(
    val list: List<HomeFeature> = emptyList(),
    val adView: HomeNativeAdView? = null,
    val isAdViewLoading: Boolean = false,
    val showLocationPermissionDialog: Boolean = false,
)
