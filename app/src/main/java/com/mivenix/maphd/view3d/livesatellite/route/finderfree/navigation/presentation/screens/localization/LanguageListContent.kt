/*
 * Adds the language picker's items to a lazy list, top to bottom: an 8dp spacer, then the default
 * title and its card only when a default language is given, then an "other" heading, then one row
 * per entry of otherLanguages. The default card and every row receive the same state, event
 * callback and image loader.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

/**
 * Extension on LazyListScope, so it only registers items and must be called from inside a lazy
 * list's content block.
 */
internal fun LazyListScope.languageListItems(
    uiState: SelectLanguageState,
    onEvent: (SelectLanguageEvent) -> Unit,
    otherLanguages: List<Language>,
    defaultLanguage: Language?,
    imageLoader: ImageLoader
) {
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // With a null defaultLanguage, both the title and its card are skipped, and the spacer is
        // followed directly by the heading.
        if (defaultLanguage != null) {
            // The "default" title (lambda1) above the card of the detected language.
            item(content = lambda1)
            item {
                SelectLanguageItems(
                    defaultLanguage,
                    imageLoader,
                    uiState,
                    onEvent
                )
            }
        }
        // The heading is added even when otherLanguages is empty, and then it ends the list.
        item {
            Text(
                text = stringResource(R.string.other),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Black,
                modifier = Modifier.padding(start = 4.dp, top = 16.dp, bottom = 8.dp)
            )
        }
        // Each row gets its index and the whole list, so three languages give rows for indexes 0,
        // 1 and 2.
        val list = otherLanguages
        // One row per language, keyed by its index.
        items(list.size) { index ->
            SelectLanguageItemContent(
                index,
                list,
                imageLoader,
                uiState,
                onEvent
            )
        }
}
