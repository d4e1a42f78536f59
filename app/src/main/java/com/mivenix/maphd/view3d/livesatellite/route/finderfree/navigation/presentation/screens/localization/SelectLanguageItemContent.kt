/*
 * Lazy-list item body: it looks up the language at the given index and passes it, with the image
 * loader, state and event handler, to SelectLanguageItems.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import coil3.ImageLoader
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

@Composable
fun LazyItemScope.SelectLanguageItemContent(
    index: Int,
    items: List<Language>,
    imageLoader: ImageLoader,
    uiState: SelectLanguageState,
    onEvent: (SelectLanguageEvent) -> Unit
){
    // The index must lie within items, or this list access throws.
    val language = items[index]
    SelectLanguageItems(
        language = language,
        imageLoader = imageLoader,
        uiState = uiState,
        onEvent = onEvent
    )
}
