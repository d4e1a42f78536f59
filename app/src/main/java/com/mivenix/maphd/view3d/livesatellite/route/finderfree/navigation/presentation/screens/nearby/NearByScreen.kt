/*
 * Shows a white, full-screen grid of nearby-place tiles built from the entries in
 * NearbyScreenState.list, where each tile draws a drawable resource and a string resource taken
 * from its NearbyModel. Tapping a tile passes that entry's apiKey, image id and iconName id to
 * onButtonClicked. NearByScreen owns the grid layout and its one special index, while NearbyItem
 * draws a single tile and reports clicks through the lambda it is given.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.NearbyModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.nearbyBlue

/**
 * The default state is a fresh NearbyScreenState(), so callers that pass no state get whatever
 * list it starts with.
 */
@Composable fun NearByScreen(
    modifier: Modifier = Modifier,
    state: NearbyScreenState = NearbyScreenState(),
    onButtonClicked: (String, Int, Int) -> Unit
) {
    Column(modifier = modifier
        .fillMaxSize()
        .background(Color.White)) {
        // Adaptive columns fit as many cells of at least 120dp as the width allows, so a
        // 360dp-wide grid gets three 120dp columns.
        LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 120.dp)) {
            // Index 9 spans three columns and is left empty
            itemsIndexed(state.list, span = { index, _ ->
                GridItemSpan(if (index == 9) 3 else 1)
            }) { index, nearby ->
                if (index != 9)
                    // Each onClick lambda captures its own nearby entry, so a tile always reports
                    // the values of the entry it shows.
                    NearbyItem(model = nearby,
                        onClick = { onButtonClicked(nearby.apiKey, nearby.image, nearby.iconName) })
            }
        }
    }
}

@Composable
private fun NearbyItem(
    modifier: Modifier = Modifier,
    model: NearbyModel,
    onClick: () -> Unit,
) {
    // Size is applied before padding, so a 120dp cell draws a 112dp rounded tile and neighbouring
    // tiles end up 8dp apart.
    Column(
        modifier = modifier
            .size(120.dp)
            .padding(4.dp)
            .clickable { onClick() }
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .background(nearbyBlue, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // model.image must be a drawable resource id, because painterResource looks it up and
        // draws it at 50dp.
        Image(
            painter = painterResource(id = model.image),
            contentDescription = "App Info",
            modifier = modifier
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
        )

        // model.iconName is a string resource id and is resolved here, so the label follows the device
        // locale.
        Text(
            text = stringResource(id = model.iconName),
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = Color.Black,
            fontSize = 13.sp,
            textAlign = TextAlign.Center
        )
    }
}
