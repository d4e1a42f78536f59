/*
 * Renders the home list's second row: features 2 and 3, as two horizontal cards of equal width in
 * one full-width row. A tap sends OnFeatureClick with that card's list index. homeScreenItem2
 * builds a new instance from the item scope and calls it at once. uiState.list must hold at least
 * four entries, or reading index 2 or 3 throws.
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightRed
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightYellow

class HomeFeatureRowTwo(
    private val uiState: HomeScreenState,
    private val onEvent: (HomeScreenEvent) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Both cards weigh 1f, so each gets half of the row's width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The yellow card on the left shows list position 2, just after the two features in
            // the first row.
            HorizontalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightYellow,
                feature = uiState.list[2],
                onClick = remember(onEvent) {
                    {
                        // Sends 2, the same index read into feature, so the click and the card it
                        // came from stay in step.
                        onEvent(HomeScreenEvent.OnFeatureClick(2))
                    }
                }
            )
            // The red card on the right shows list position 3.
            HorizontalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightRed,
                feature = uiState.list[3],
                onClick = remember(onEvent) {
                    {
                        // Kept inside remember(onEvent), so the card gets a stable callback until
                        // a different onEvent arrives.
                        onEvent(HomeScreenEvent.OnFeatureClick(3))
                    }
                }
            )

        }

    }
}

/**
 * The home list's second item: features 2 and 3.
 */
@Composable
internal fun LazyItemScope.homeScreenItem2(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) =
    HomeFeatureRowTwo(state, onEvent)(this)
