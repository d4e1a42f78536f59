/*
 * Wraps one language as a no-argument callback; invoking it sends an OnLanguageClick event
 * carrying that language's code to the stored event handler.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

internal class SelectLanguageCardClick(
    private val onEvent: (SelectLanguageEvent) -> Unit,
    private val lang: Language
) : () -> Unit {
    override fun invoke() {
        onEvent(
            SelectLanguageEvent.OnLanguageClick(
                lang.code
            )
        )
    }
}
