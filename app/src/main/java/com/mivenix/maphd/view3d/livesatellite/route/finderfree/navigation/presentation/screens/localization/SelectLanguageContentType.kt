/*
 * Turns a per-language content-type function into an index-based lookup by reading the language at
 * that index from the stored list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

class SelectLanguageContentType(
    private val contentType: (Language) -> Any?,
    private val items: List<Language>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
