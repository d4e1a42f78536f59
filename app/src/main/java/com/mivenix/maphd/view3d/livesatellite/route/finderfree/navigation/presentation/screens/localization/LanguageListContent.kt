package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.Language

/**
 * Builds the rows in a fixed order: a top spacer, an optional header for the default language, the
 * "all languages" title, then one row per entry in otherLanguages.
 */
class LanguageListContent(
    private val defaultLanguage: Language?,
    private val otherLanguages: List<Language>,
    private val imageLoader: ImageLoader,
    private val uiState: SelectLanguageState,
    private val onEvent: (SelectLanguageEvent) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        lazyListScope.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // With no default language the header is skipped, so the title follows the spacer
        // directly.
        if (defaultLanguage != null) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -1552110819,
                    true,
                    SelectedLanguageHeader(
                        defaultLanguage,
                        imageLoader,
                        uiState,
                        onEvent
                    )
                ) as (@Composable LazyItemScope.() -> Unit)
            )
        }
        lazyListScope.item {
            Text(
                text = stringResource(R.string.all_languages),
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Black,
                modifier = Modifier.padding(start = 4.dp, top = 16.dp, bottom = 8.dp)
            )
        }
        val list = otherLanguages
        // The arguments are count, key, content type and item content. A null key keys each row by
        // its index.
        lazyListScope.items(
            list.size,
            null,
            LanguageItemsWrapper(
                LanguageContentTypeDefault,
                list
            ),
            composableLambdaInstance(
                -632812321,
                true,
                LanguageItemContent(
                    list,
                    imageLoader,
                    uiState,
                    onEvent
                )
            ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
    }
}
