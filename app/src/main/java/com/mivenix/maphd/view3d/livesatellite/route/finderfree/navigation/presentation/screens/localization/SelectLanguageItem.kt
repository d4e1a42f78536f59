/*
 * Renders one language as a LanguageCard and marks it selected when its code equals the state's
 * selected code. Taps are reported to onEvent as OnLanguageClick carrying that code.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.runtime.Composable
import coil3.ImageLoader
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

@Composable
internal fun SelectLanguageItems(
    language: Language,
    imageLoader: ImageLoader,
    uiState: SelectLanguageState,
    onEvent: (SelectLanguageEvent) -> Unit
) {
    LanguageCard(
        language = language,
        loader = imageLoader,
        selected = language.code == uiState.selectedLanguage,
        onLanguageSelect = { onEvent(SelectLanguageEvent.OnLanguageClick(language.code)) }
    )
}
