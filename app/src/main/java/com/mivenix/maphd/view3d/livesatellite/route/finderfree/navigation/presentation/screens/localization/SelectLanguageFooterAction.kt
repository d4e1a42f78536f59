/*
 * Footer button action that either goes back or confirms English, depending on the stored state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

internal class SelectLanguageFooterAction(
    private val uiState: SelectLanguageState,
    private val onEvent: (SelectLanguageEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // A non-empty selected code sends OnBackPress. An empty selection instead sends
        // OnDoneClick with "en".
        if (uiState.selectedLanguage.isNotEmpty()) onEvent(
            SelectLanguageEvent.OnBackPress
        )
        else onEvent(
            SelectLanguageEvent.OnDoneClick(
                "en"
            )
        )
    }
}
