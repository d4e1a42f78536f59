package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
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

// Bottom sheet that asks for a name and saves the current address under it.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SaveAddressBottomSheet(
    model: FindAddressViewModel,
    showBottomSheet:() -> Unit
) {
    val scope = rememberCoroutineScope()
    // With the partial state skipped, the sheet can only be hidden or fully expanded.
    val sheetState= rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context= LocalContext.current

    // Expand the sheet shortly after it is first shown.
    LaunchedEffect(true) {
        // The true key runs this once each time the sheet enters composition. If the sheet is
        // dismissed during the delay, the effect is cancelled and expand is never called.
        delay(500)
        sheetState.expand()
    }

    // Swipe-down and scrim taps call the same callback as both buttons, so the caller treats every
    // kind of dismissal the same way.
    ModalBottomSheet(onDismissRequest = showBottomSheet, sheetState = sheetState, containerColor = Color.White) {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .background(Color.White)
                .padding(bottom = 10.dp)) {

            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(id = R.string.save_address), color = Color.Black, fontFamily = poppinsFamily, fontWeight = FontWeight.Bold, fontSize = 16.sp, textAlign = TextAlign.Center)
            }

            Text(text = stringResource(id = R.string.address_name), modifier = Modifier.padding(start = 12.dp, top = 6.dp), color = Color.Black, fontFamily = poppinsFamily, fontWeight = FontWeight.SemiBold, fontSize = 12.sp)
            // The typed name survives recomposition but not leaving composition. Each reopening of
            // the sheet starts empty.
            var text by remember { mutableStateOf("") }
            TextField(value = text, {
                text=it
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp), placeholder = {
                Text(text = stringResource(id = R.string.enter_address_name))
            }, maxLines = 1, colors = TextFieldDefaults.colors(focusedTextColor = Color.Black, unfocusedTextColor = textGray, focusedContainerColor = greenBlue, unfocusedContainerColor = greenBlue, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent), shape = RoundedCornerShape(15.dp))
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Button(onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs if the hide is cancelled. The isVisible
                        // check makes the callback run only once the sheet has actually left the
                        // screen.
                        if(!sheetState.isVisible) {
                            showBottomSheet()
                        }
                    }
                }, modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 6.dp)
                    .height(40.dp), shape = RoundedCornerShape(12), colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black), border = BorderStroke(1.dp, textGray)) {
                    Text(text = stringResource(id = R.string.cancel))
                }

                Button(onClick = {
                    if(text.isNotEmpty()) {
                        // Any non-empty name is saved, even one made only of spaces. The toast
                        // appears right away, before the sheet finishes hiding.
                        model.saveAddress(text)
                        Toast.makeText(context, context.getString(R.string.address_saved), Toast.LENGTH_SHORT).show()
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // Same guard as Cancel: the caller is told only after the hide
                            // animation completes, so the sheet is not removed while still
                            // visible.
                            if(!sheetState.isVisible) {
                                showBottomSheet()
                            }
                        }
                    } else {
                        // An empty name shows this toast and leaves the sheet open, with nothing
                        // saved.
                        Toast.makeText(context, context.getString(R.string.enter_address_name), Toast.LENGTH_SHORT).show()
                    }
                }, modifier = Modifier
                    .weight(1f)
                    .padding(start = 3.dp, end = 12.dp)
                    .height(40.dp), shape = RoundedCornerShape(12), colors = ButtonDefaults.buttonColors(containerColor = newBlue, contentColor = Color.White)) {
                    Text(text = stringResource(id = R.string.save))
                }
            }
        }
    }
}
