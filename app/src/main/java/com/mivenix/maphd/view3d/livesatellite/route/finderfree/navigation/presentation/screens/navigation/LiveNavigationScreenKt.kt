/*
 * Draws three Compose overlays for live navigation: a direction card, a recenter button and a
 * speed badge. Only the direction card reads LiveNavigationViewModel. It collects uiState with
 * collectAsStateWithLifecycle, so it recomposes when the headline or description changes and
 * pauses collection while the lifecycle is below started. The recenter button and the speedometer
 * depend only on their parameters, so the caller decides when they show and what they display.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.BlackBrown
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource

// Shows the current drive direction; tapping the arrow opens the route legs sheet.
@Composable
fun DirectionMenu(modifier: Modifier, model: LiveNavigationViewModel) {
    // The delegate reads the collected state's value, so every new uiState emission recomposes
    // this function.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // If both strings are empty, nothing is emitted, so no empty dark box takes space. One
    // non-empty string is enough to show the card, leaving the other line blank.
    if (uiState.driveDirectionHeadline.isNotEmpty() ||
        uiState.driveDirectionDescription.isNotEmpty()) {
        // Modifier order sets the box size. The 6 dp padding sits outside the fixed 150 dp height,
        // and the 12 dp padding is applied before background. The rounded dark fill is therefore
        // inset 18 dp from the slot edges and is 150 - 24 = 126 dp tall.
        Row(modifier = modifier.padding(6.dp).fillMaxWidth().height(150.dp).padding(12.dp).background(
            color = BlackBrown,
            shape = RoundedCornerShape(15)
        ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // Weights 8 and 2 give the text column 80 percent of the row width and the arrow 20
            // percent.
            Column(
                modifier = Modifier.weight(8f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // The headline may wrap to two lines. No overflow is set, so longer text is
                // clipped rather than ellipsized.
                Text(
                    text = uiState.driveDirectionHeadline,
                    modifier = Modifier.padding(start = 12.dp),
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    maxLines = 2,
                    color = Color.White)

                Spacer(modifier = Modifier.height(10.dp))

                // The description is held to one line and ends with an ellipsis when it is too
                // long.
                Text(text = uiState.driveDirectionDescription,
                    modifier = Modifier.padding(start = 12.dp),
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = Color.White)
            }

            Box (modifier = Modifier.weight(2f), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_drop_down),
                    contentDescription = "Drop Down",
                    modifier = Modifier.clickable(onClick = { model.showLegsBottomSheet() }))
            }
        }
    }

}

@Composable
fun RecenterButton(modifier: Modifier = Modifier, visible: MutableState<Boolean>, onClick: () -> Unit) {
    // Reading visible.value here means the caller toggles the button just by changing that state.
    // When it is false, the button leaves the composition entirely.
    if (visible.value) {
        // Only the right-hand corners are rounded, so the left edge stays square.
        Button(onClick = onClick, modifier = modifier
            .padding(bottom = 30.dp)
            .wrapContentWidth()
            .height(50.dp),
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 15.dp, bottomEnd = 15.dp, bottomStart = 0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White),
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 0.dp,
            )) {
            // softWrap is false, so with wrapContentWidth the button grows to fit the label
            // instead of breaking it across lines.
            Text(
                text = "Recenter",
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                softWrap = false,
                maxLines = 1,
                textAlign = TextAlign.Center)
        }
    }
}

@Composable
internal fun Speedometer(
    modifier: Modifier,
    speed: String
) {
    // The box is 85 dp square, but the 12 dp end padding leaves a 73 by 85 dp area. Both the
    // background image and the centered column fill that area.
    Box(
        modifier = modifier
            .size(85.dp).padding(end = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_speedometer),
            contentDescription = stringResource(R.string.speedometer),
            modifier = Modifier.fillMaxSize()
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The speed string is shown exactly as passed, with no formatting or conversion, so it
            // must already be in km/h to match the unit label below.
            Text(
                text = speed,
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily
            )

            Text(
                text = "km/h",
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily
            )
        }
    }
}
