/*
 * Builds the chip items for a lazy row of saved addresses, reading the list from the UI state each
 * time the content block runs. Clicking a chip first tells the view model that the destination
 * slot is being set, then passes that chip's address on for lookup.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.blueBrown
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

/**
 * Content of the saved-locations `LazyRow`: one clickable chip per saved
 * address, newest first. Clicking a chip sets it as the destination.
 */
internal class SavedLocationsRow(
    private val uiState: State<RouteNavigationUiState>,
    private val viewModel: RouteNavigationViewModel,
) : (LazyListScope) -> Unit {

    /**
     * Because this class is a (LazyListScope) -> Unit, an instance can be handed to a lazy list as
     * its content block in place of an inline lambda.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // reversed() builds a new list with the last element first, so a stored list [A, B, C]
            // shows chips C, B, A. Modifier order matters below. The click area includes the outer
            // 5.dp gap, which gets no colour, and the 8.dp inner padding sits inside the rounded
            // background. Width is kept between 60 and 100 dp, so a long address shows on one line
            // and ends in an ellipsis.
            items(uiState.value.savedLocationList.reversed()) { savedLocation ->
                Text(
                    text = savedLocation.address,
                    modifier = Modifier
                        .clickable(onClick = {
                            viewModel.currentlyWhichLocationSelected("destination")
                            viewModel.getDestinationPoint(savedLocation.address)
                        })
                        .padding(horizontal = 5.dp)
                        .widthIn(min = 60.dp, max = 100.dp)
                        .wrapContentHeight()
                        .background(
                            color = blueBrown,
                            shape = RoundedCornerShape(25.dp)
                        )
                        .padding(horizontal = 8.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
