/*
 * Callable that, when invoked, sends OnLanguageClick with the stored language's code to the event
 * handler, doing the same as SelectLanguageCardClick.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

internal class SelectLanguageItemClick(
    private val onEvent: (SelectLanguageEvent) -> Unit,
    private val language: Language
) : () -> Unit {
    override fun invoke() {
        onEvent(
            SelectLanguageEvent.OnLanguageClick(
                language.code
            )
        )
    }
}
