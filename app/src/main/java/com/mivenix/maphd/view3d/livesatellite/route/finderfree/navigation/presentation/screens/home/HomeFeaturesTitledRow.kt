/*
 * Draws a home list item with a title from the gps_tools string, followed by a row of four
 * equal-width feature cards for entries 10 to 13 of the state's list. HomeFeaturesTitledRow keeps
 * the state and event callback. Its invoke runs as a LazyItemScope extension, which
 * homeScreenItem6 reaches through with(...) { invoke() }. Tapping a card sends OnFeatureClick with
 * the same index that the card reads from the list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

/**
 * A new instance is built on each homeScreenItem6 call, so it holds only that call's state and
 * callback.
 */
class HomeFeaturesTitledRow(
    private val uiState: HomeScreenState,
    private val onEvent: (HomeScreenEvent) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The Column sets no width of its own. Its width comes from the Row's fillMaxWidth, which
        // takes the full width offered to the list item. Alignment.Start keeps the title at the
        // left edge.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The 12dp start and top padding indent the title and add space above it. The card row
            // below has no matching padding.
            Text(
                text = stringResource(id = R.string.gps_tools),
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily
            )
            // All four cards use weight 1f and fill the row between them, so SpaceEvenly leaves no
            // gaps. On a 360dp item, each card gets 90dp.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {

                // This needs uiState.list to reach index 13. For each card, the list index and the
                // OnFeatureClick index must stay equal.
                CircleIconAndTextCard(
                    modifier = Modifier.weight(1f),
                    backgroundColor = (Color(0xFFE5FCF4)),
                    feature = uiState.list[10],
                    onClick = {
                        onEvent.invoke(
                            HomeScreenEvent.OnFeatureClick(10)
                        )
                    }
                )

                CircleIconAndTextCard(
                    modifier = Modifier.weight(1f),
                    backgroundColor = (Color(0xFFE9F4FE)),
                    feature = uiState.list[11],
                    onClick = {
                        onEvent.invoke(
                            HomeScreenEvent.OnFeatureClick(11)
                        )
                    }
                )
                CircleIconAndTextCard(
                    modifier = Modifier.weight(1f),
                    backgroundColor = (Color(0xFFEAE6FF)),
                    feature = uiState.list[12],
                    onClick = {
                        onEvent.invoke(
                            HomeScreenEvent.OnFeatureClick(12)
                        )
                    }
                )
                CircleIconAndTextCard(
                    modifier = Modifier.weight(1f),
                    backgroundColor = (Color(0xFFFFECF0)),
                    feature = uiState.list[13],
                    onClick = {
                        onEvent.invoke(
                            HomeScreenEvent.OnFeatureClick(13)
                        )
                    }
                )
            }
        }
    }
}

/**
 * The home list's sixth item: the titled row of features 10 to 13.
 */
@Composable
internal fun LazyItemScope.homeScreenItem6(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) =
    with(HomeFeaturesTitledRow(state, onEvent)) { invoke() }
