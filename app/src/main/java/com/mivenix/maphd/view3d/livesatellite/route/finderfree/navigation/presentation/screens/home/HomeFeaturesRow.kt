/*
 * Draws one row of four equal-width feature cards that shows entries 14 to 17 of the home state's
 * list and reports taps through the event callback. The invoke function is a LazyItemScope
 * extension, so homeScreenItem7 reaches it with with(...) { invoke() } from inside a lazy list
 * item. Each card reads the list at a fixed index and sends OnFeatureClick with that same index.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A new instance is built on each homeScreenItem7 call, so it holds only the state and callback
 * passed to that call.
 */
class HomeFeaturesRow(
    private val uiState: HomeScreenState,
    private val onEvent: (HomeScreenEvent) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {

        // Every card has weight 1f, so the four cards share the full width equally: on a 360dp
        // row, each card gets 90dp. SpaceEvenly therefore has no free space left to spread.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // This assumes uiState.list reaches index 17. Change the literal 14 here and the one
            // in OnFeatureClick together, or a tap will report a different feature from the one
            // shown.
            CircleIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = (Color(0xFFF6EFFF)),
                feature = uiState.list[14],
                onClick = {
                    onEvent.invoke(
                        HomeScreenEvent.OnFeatureClick(14)
                    )
                }
            )

            CircleIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = (Color(0xFFFFFDED)),
                feature = uiState.list[15],
                onClick = {
                    onEvent.invoke(
                        HomeScreenEvent.OnFeatureClick(15)
                    )
                }
            )
            CircleIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = (Color(0xFFE2FFF1)),
                feature = uiState.list[16],
                onClick = {
                    onEvent.invoke(
                        HomeScreenEvent.OnFeatureClick(16)
                    )
                }
            )
            CircleIconAndTextCard(
                modifier = Modifier.weight(1f),
                backgroundColor = (Color(0xFFFFF1ED)),
                feature = uiState.list[17],
                onClick = {
                    onEvent.invoke(
                        HomeScreenEvent.OnFeatureClick(17)
                    )
                }
            )
        }
    }
}

/**
 * The home list's last item: features 14 to 17.
 */
@Composable
internal fun LazyItemScope.homeScreenItem7(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) =
    with(HomeFeaturesRow(state, onEvent)) { invoke() }
