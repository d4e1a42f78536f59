/*
 * Builds the home list's third row from features 4 and 5, shown as two horizontal cards of equal
 * width. Each card's click reports that card's list index through onEvent. homeScreenItem3 makes a
 * fresh instance on every composition, so the class keeps nothing between compositions.
 * uiState.list needs at least six entries; a shorter list throws at index 4 or 5.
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightOrange
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightPurple

class HomeFeatureRowThree(
    private val uiState: HomeScreenState,
    private val onEvent: (HomeScreenEvent) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // With weight 1f on both children, the row's full width is split evenly between the two
        // cards.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // The purple card on the left shows list position 4.
            HorizontalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightPurple,
                feature = uiState.list[4],
                onClick = remember(onEvent) {
                    {
                        // Index 4 matches uiState.list[4] above; if the card's list index changes,
                        // this value must change with it.
                        onEvent(HomeScreenEvent.OnFeatureClick(4))
                    }
                }
            )

            // The orange card on the right shows list position 5, so the three rows together cover
            // indices 0 to 5.
            HorizontalIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = lightOrange,
                feature = uiState.list[5],
                onClick = remember(onEvent) {
                    {
                        // remember keyed on onEvent makes this lambda once per distinct onEvent,
                        // not on every recomposition.
                        onEvent(HomeScreenEvent.OnFeatureClick(5))
                    }
                }
            )

        }

    }
}

/**
 * The home list's third item: features 4 and 5.
 */
@Composable
internal fun LazyItemScope.homeScreenItem3(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) =
    HomeFeatureRowThree(state, onEvent)(this)
