/*
 * Immutable state of the language screen: the offered languages, defaulting to Lists.languageList;
 * the selected language string, empty until one is picked; and an optional native ad view.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.LargeNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

data class SelectLanguageState(
    val languages: List<Language> = Lists.languageList,
    val selectedLanguage: String = "",
    val nativeAdView: LargeNativeAdView? = null
)
