/*
 * Lays out one lazy-list row of four equally weighted feature cards, showing entries 6 to 9 of
 * uiState.list, each with its own background tint. Each card sends OnFeatureClick carrying the
 * same index it reads its feature from, so list order and event handling must agree. uiState.list
 * needs at least ten entries or indexing throws.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun LazyItemScope.homeScreenItem4(
    uiState: HomeScreenState,
    onEvent: (HomeScreenEvent) -> Unit,
) {
    // SpaceEvenly has little effect here because every child takes weight 1f and fills the row in
    // equal shares.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // remember(onEvent) keeps the click lambda stable across recompositions until onEvent
        // changes, so the card need not recompose just for a new lambda instance.
        CircleIconAndTextCard(
            modifier = Modifier.weight(1f),
            backgroundColor = Color(0xffffecf0),
            feature = uiState.list[6],
            onClick = remember(onEvent) {
                { onEvent(HomeScreenEvent.OnFeatureClick(6)) }
            }
        )
        CircleIconAndTextCard(
            modifier = Modifier.weight(1f),
            backgroundColor = Color(0xffe9f4fe),
            feature = uiState.list[7],
            onClick = remember(onEvent) {
                { onEvent(HomeScreenEvent.OnFeatureClick(7)) }
            }
        )

        CircleIconAndTextCard(
            modifier = Modifier.weight(1f),
            backgroundColor = Color(0xffe5fcf4),
            feature = uiState.list[8],
            onClick = remember(onEvent) {
                { onEvent(HomeScreenEvent.OnFeatureClick(8)) }
            }
        )

        // Index 9 is the highest read in this row.
        CircleIconAndTextCard(
            modifier = Modifier.weight(1f),
            backgroundColor = Color(0xfff6efff),
            feature = uiState.list[9],
            onClick = remember(onEvent) {
                { onEvent(HomeScreenEvent.OnFeatureClick(9)) }
            }
        )
    }
}
