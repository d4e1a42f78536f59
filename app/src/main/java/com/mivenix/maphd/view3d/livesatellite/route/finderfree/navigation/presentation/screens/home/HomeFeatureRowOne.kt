/*
 * Lays out features 0 and 1 of the home state's list as two equal-width cards side by side in one
 * full-width row. Each card's click sends that feature's index to onEvent. The internal extension
 * builds the class from a lazy list item and invokes it at once, so a new instance is made every
 * time that item composes. uiState.list must hold at least two entries, or the indexing throws.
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightGreen

class HomeFeatureRowOne(
    private val uiState: HomeScreenState,
    private val onEvent: (HomeScreenEvent) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both cards carry weight 1f, so they split the row's width equally: a 360dp row gives
        // each card 180dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Keying remember on onEvent keeps the same click lambda across recompositions, and
            // rebuilds it only when a different onEvent is passed in.
            VerticalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightBlue,
                feature = uiState.list[0],
                onClick = remember(onEvent) {
                    {
                        // The index sent here equals the list index read two lines above, so the
                        // handler can find the clicked feature in the same list.
                        onEvent(HomeScreenEvent.OnFeatureClick(0))
                    }
                }
            )
            VerticalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightGreen,
                feature = uiState.list[1],
                onClick = remember(onEvent) {
                    {
                        // Same pattern as the first card, for list position 1.
                        onEvent(HomeScreenEvent.OnFeatureClick(1))
                    }
                }
            )

        }

    }
}

/**
 * The home list's first item: features 0 and 1.
 */
@Composable
internal fun LazyItemScope.homeScreenItem1(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) =
    HomeFeatureRowOne(state, onEvent)(this)
