/*
 * A no-argument callback that sends OnDoneClick with the selectedLanguage of the state captured
 * when it was built.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

class DoneClickAction(
    private val onEvent: (SelectLanguageEvent) -> Unit,
    private val uiState: SelectLanguageState
) : Function0<Unit> {
    override fun invoke() {
        onEvent(SelectLanguageEvent.OnDoneClick(uiState.selectedLanguage))
    }
}
