/*
 * Holds one snapshot of the country info screen: a loading flag, the fetched countries, the
 * current search text and an optional ad view, each with a default for the first render.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel

data class CountryInfoUiState(
    val isLoading: Boolean = true,
    val countries: List<CountryInfoModel> = emptyList(),
    val query: String = "",
    val nativeAdView: SmallNativeAdView? = null
)
