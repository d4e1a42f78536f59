/*
 * Shows a dialog where the user picks one of six map styles, each passed to chooseMapStyle as a
 * Mapbox style URL. MapStyleDialog turns the incoming mapStyle URL into a slot index and lays out
 * two rows of three MapStyleItem cells. A click stores the cell's slot and calls chooseMapStyle.
 * The dark/light cell switches between two URLs using a remembered flag. MapStyleItem only draws
 * an icon and a label, tinted appBlue when its selected flag is set. No click handler here calls
 * onDismissRequest, so hiding the dialog after a pick is up to the caller.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.appBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

@Composable
fun MapStyleDialog(
    mapStyle: String,
    onDismissRequest: () -> Unit,
    chooseMapStyle : (String) -> Unit,
) {
    // This state is derived from mapStyle, so the first click on the dark/light item picks
    // light-v11 when dark is shown, and dark-v11 otherwise.
    var isMapLight by remember(mapStyle) { mutableStateOf(mapStyle != "mapbox://styles/mapbox/dark-v11") }
    // The starting value 1 is replaced at once by the when below, which runs on every
    // recomposition.
    var selectedPosition by remember { mutableIntStateOf(1) }
    when(mapStyle){
        "mapbox://styles/mapbox/satellite-streets-v12"-> selectedPosition = 0
        "mapbox://styles/mapbox/standard"-> selectedPosition = 1
        "mapbox://styles/mapbox/outdoors-v12"-> selectedPosition = 2
        "mapbox://styles/mapbox/streets-v12"-> selectedPosition = 3
        "mapbox://styles/mapbox/traffic-day-v2"-> selectedPosition = 5
        else -> { selectedPosition = 4 }
    }
    // Tapping outside or pressing back calls onDismissRequest; the dialog content is the white
    // rounded Column below.
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(6.dp))

            // The first row holds slots 0 to 2; weight(1f) on each item gives each cell a third of
            // the row width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                MapStyleItem(
                    title = R.string.satellite_map,
                    icon = R.drawable.style_satellite,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 0
                ){
                    // The slot numbers set in these handlers must match the ones in the when
                    // above, or the highlight jumps to another cell after recomposition.
                    selectedPosition = 0
                    chooseMapStyle("mapbox://styles/mapbox/satellite-streets-v12")
                }
                MapStyleItem(
                    title = R.string.standard_map,
                    icon = R.drawable.style_mapbox,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 1
                ){
                    selectedPosition = 1
                    chooseMapStyle("mapbox://styles/mapbox/standard")
                }
                MapStyleItem(
                    title = R.string.out_door_map,
                    icon = R.drawable.style_outdoor,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 2
                ){
                    selectedPosition = 2
                    chooseMapStyle("mapbox://styles/mapbox/outdoors-v12")
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            // The second row holds slots 3 to 5, laid out the same way as the first row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // This cell shares the style_mapbox icon with the standard cell, so only the label
                // tells the two apart.
                MapStyleItem(
                    title = R.string.mapbox_street,
                    icon = R.drawable.style_mapbox,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 3
                ){
                    selectedPosition = 3
                    chooseMapStyle("mapbox://styles/mapbox/streets-v12")
                }
                MapStyleItem(
                    title = R.string.dark_n_light,
                    icon = R.drawable.style_dark,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 4
                ){
                    // Slot 4 covers both the dark and the light URL, so this cell stays
                    // highlighted whichever one is sent.
                    selectedPosition = 4
                    // Each click toggles between the light and dark styles
                    isMapLight = !isMapLight
                    // The flag is flipped before this check, so the style sent is light when dark
                    // is shown, and dark otherwise.
                    if(isMapLight) chooseMapStyle("mapbox://styles/mapbox/light-v11")
                    else chooseMapStyle("mapbox://styles/mapbox/dark-v11")
                }
                MapStyleItem(
                    title = R.string.traffic_map,
                    icon = R.drawable.style_traffic,
                    modifier = Modifier.weight(1f),
                    selected = selectedPosition == 5
                ){
                    selectedPosition = 5
                    chooseMapStyle("mapbox://styles/mapbox/traffic-day-v2")
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}

/**
 * Draws one clickable cell: a 60dp circular icon above a centered label, both colored by selected,
 * with the caller's modifier supplying the weight.
 */
@Composable
private fun MapStyleItem(
    modifier: Modifier,
    @StringRes title: Int,
    @DrawableRes icon: Int,
    selected : Boolean,
    onClick : () -> Unit
){
    // The clickable sits on the whole Column, so tapping either the label or the icon fires
    // onClick.
    Column(
        modifier = modifier
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The size of 60dp minus 4dp of padding on each side leaves a 52dp area, which clip and
        // border then shape into a circle. The 2dp ring is white when unselected, matching the
        // dialog background, and appBlue when selected.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "style_satellite",
            modifier = Modifier.
            size(60.dp)
                .padding(4.dp)
                .clip(CircleShape)
                .border(2.dp, if (selected) appBlue else Color.White, CircleShape),
            contentScale = ContentScale.Crop
        )
        // fillMaxWidth with centered alignment keeps the label centered under the icon, even when
        // it wraps within the cell's third of the row.
        Text(
            text = stringResource(title),
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            color = if(selected) appBlue else textGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
    }

}
