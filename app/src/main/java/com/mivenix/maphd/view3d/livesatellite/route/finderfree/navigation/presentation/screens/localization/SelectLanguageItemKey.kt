/*
 * Turns a per-language key function into an index-based key lookup over the stored list; an
 * out-of-range index throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

class SelectLanguageItemKey(
    private val key: (Language) -> Any,
    private val items: List<Language>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
