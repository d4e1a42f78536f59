/*
 * Closed set of user actions the language selection screen sends; two of them carry the chosen
 * language code.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

sealed class SelectLanguageEvent {
    data class OnLanguageClick(val languageCode: String) : SelectLanguageEvent()
    data class OnDoneClick(val languageCode: String) : SelectLanguageEvent()
    data object OnBackPress : SelectLanguageEvent()
}
