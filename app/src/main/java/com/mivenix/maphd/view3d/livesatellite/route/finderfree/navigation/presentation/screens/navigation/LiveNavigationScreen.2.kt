package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

@Composable
private fun LegSteps(viewModel: LiveNavigationViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet stops receiving updates
    // in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
    // Swiping the sheet away or tapping outside it goes through the same hideLegsBottomSheet call
    // as the close button.
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.hideLegsBottomSheet()
        },
        sheetState = sheetState,
        containerColor = Color.White
    ) {

        // The child weights add up to 10 (1 + 0.6 + 7.25 + 0.75 + 0.4), so the step list gets
        // 72.5% of the height. heightIn keeps the sheet at least 550dp tall even when 80% of the
        // available height is less.
        Column(
            Modifier
                .fillMaxWidth()
                .heightIn(min = 550.dp)
                .navigationBarsPadding()
                .fillMaxHeight(0.8f)
                .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally
        ) {

            /* Total Duration and Distance */

            Row(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = uiState.totalDuration,
                    modifier = Modifier,
                    color = green,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily
                )


                // The start padding keeps the distance visually apart from the duration in the
                // centred row.
                Text(
                    text = uiState.totalDistance,
                    modifier = Modifier.padding(start = 12.dp),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily
                )
            }

            /* Destination Name */
            Text(
                text = uiState.destinationName,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(0.6f)
                    .basicMarquee(),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )

            /* steps of leg*/
            LazyColumn(
                modifier = Modifier
                    .weight(7.25f)
            ) {

                // The list is read once, so every item indexes the same snapshot of the steps.
                val legSteps = uiState.legSteps
                // Each row gets the whole list plus its index. An empty list renders no rows.
                items(legSteps.size) { index ->
                    LegStepItem(legSteps, viewModel, index)
                }
            }

            /* Close button */
            Button(
                onClick = {
                    viewModel.hideLegsBottomSheet()
                },
                modifier = Modifier
                    .weight(0.75f)
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(bottom = 8.dp),
                shape = RoundedCornerShape(6),
                colors = ButtonDefaults.buttonColors(containerColor = lightBlue, newBlue)

            ) {
                LegStepsButtonLabel()
            }
            // This weighted gap leaves empty space below the close button. Its weight counts
            // toward the total of 10.
            Spacer(Modifier.weight(0.4f))
        }
    }
}
