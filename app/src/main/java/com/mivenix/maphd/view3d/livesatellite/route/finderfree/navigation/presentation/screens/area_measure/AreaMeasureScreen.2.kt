package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.greenBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Modal sheet that asks for a name and saves the current area under it through the model. The
 * caller should stop showing this sheet when onDismiss runs, because every closing path ends in
 * that callback.
 */
@Composable
private fun SaveAreaBottomSheet(model: AreaMeasureViewModel, onDismiss: () -> Unit) {

    val scope = rememberCoroutineScope()
    // With no half-expanded state, the sheet is either fully open or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The click handlers are not composable and cannot call stringResource, so their Toast texts
    // are read through this context.
    val context=LocalContext.current

    // Expand the sheet fully shortly after it is shown
    LaunchedEffect(true) {
        // This runs once when the sheet first enters composition, not on each recomposition,
        // because its key never changes.
        delay(500)
        sheetState.expand()
    }

    // A swipe down or a tap on the scrim already hides the sheet, so this path reports the
    // dismissal directly without calling hide().
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // Kept inside the sheet content, so the typed name is lost when the sheet leaves
        // composition, and reopening it starts empty.
        var nameState by remember { mutableStateOf("") }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .background(Color.White)
                .padding(bottom = 10.dp),
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.save_area),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = stringResource(R.string.access_your_saved_item_via_the_saved_button_at_the_top_right),
                    color = textGray,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center
                )
            }

            Text(
                text = stringResource(R.string.area_name),
                modifier = Modifier.padding(start = 12.dp, top = 6.dp),
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily
            )

            TextField(
                value = nameState,
                onValueChange = { nameState = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                placeholder = {
                    Text(
                        text = stringResource(R.string.enter_area_name),
                        color = textGray,
                        fontSize = 12.sp,
                        fontFamily = poppinsFamily
                    )
                },
                maxLines = 1,
                shape = RoundedCornerShape(15.dp),
                colors = TextFieldDefaults.colors(
                    focusedTextColor = Color.Black,
                    unfocusedTextColor = textGray,
                    focusedContainerColor = greenBlue,
                    unfocusedContainerColor = greenBlue,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Button(
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion{
                            // The completion handler also runs if hide() is cancelled, for example
                            // by a new drag. The visibility check makes onDismiss fire only when
                            // the sheet has really closed.
                            if (!sheetState.isVisible) {
                                onDismiss()
                            }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 6.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    border = BorderStroke(1.dp, textGray),
                    content = {
                        Text(
                            text = stringResource(R.string.cancel),
                            color = Color.Black,
                            fontSize = 12.sp,
                        )
                    }
                )

                Button(
                    onClick = {
                       val text =nameState.trim()

                        if (text.isNotEmpty()){
                            // The save and the Toast happen before the hide animation starts, so
                            // the area is stored even if the sheet never finishes closing.
                            model.saveArea(text)
                                 Toast.makeText(context,
                                     context.getString(R.string.saved_area), Toast.LENGTH_SHORT).show()
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                // The same visibility check as the Cancel button, so a cancelled
                                // hide leaves the sheet open without calling onDismiss.
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                        }else{
                            // On an empty name the sheet stays open and nothing is saved. The
                            // placeholder text is reused as the prompt.
                            Toast.makeText(context,
                                context.getString(R.string.enter_area_name), Toast.LENGTH_SHORT).show()
                        }


                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 3.dp, end = 12.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(12),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = newBlue,
                        contentColor = Color.White
                    ),
                    content = {
                        Text(
                            text = stringResource(R.string.save),
                            color = Color.White,
                            fontSize = 12.sp,
                        )
                    }
                )
            }
        }
    }
}
