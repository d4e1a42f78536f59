/*
 * Shows the entries of Lists.famousPlacesList as tappable images in a two-column grid on a
 * full-screen lightWhite background. Tapping an image passes that entry's list position to
 * moveToMap, and the caller handles navigation.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.Lists
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite

@Composable
fun FamousPlacesScreen(moveToMap: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed(2) gives two equal columns filled row by row, so indices 0 and 1 share the first
        // row; aspectRatio 1.09 makes a 100dp-wide image about 92dp tall.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            content = {
                val famousPlacesList = Lists.famousPlacesList
                itemsIndexed(famousPlacesList) { index, item ->
                    Image(
                        painter = painterResource(id = item.image),
                        contentDescription = "Famous Place",
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 4.dp)
                            .wrapContentSize()
                            .aspectRatio(1.09f)
                            .clickable {
                                // Only the index is passed, so reordering the list changes which
                                // place each tap selects.
                                moveToMap(index)
                            }
                    )
                }
            }
        )
    }
}
