/*
 * Fills a lazy list with one clickable image for each entry of Lists.famousPlacesList. A click
 * sends that entry's position to the view model through updatePlace, so the list order and the
 * view model's place lookup must stay in step.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists

class FamousPlacesRowContent(
    private val viewModel: FamousPlaceMapViewModel
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val famousPlacesList = Lists.famousPlacesList
        // itemsIndexed supplies each entry's position alongside the entry, and only the position
        // is passed on when the image is clicked.
        lazyListScope.itemsIndexed(famousPlacesList) { index, item ->

            val myIconRes = painterResource(item.image)
            // The fixed 1.09 aspect ratio keeps each image slightly wider than tall, for example
            // 109 wide for 100 tall.
            Image(
                painter = myIconRes,
                contentDescription = "Famous Place",
                modifier = Modifier
                    .padding(horizontal = 2.dp, vertical = 4.dp)
                    .wrapContentSize()
                    .aspectRatio(1.09f)
                    .clickable {
                        // Sends the index, not the item, so for example clicking the third image
                        // calls updatePlace(2).
                        viewModel.updatePlace(index)
                    }
            )
        }
    }
}
