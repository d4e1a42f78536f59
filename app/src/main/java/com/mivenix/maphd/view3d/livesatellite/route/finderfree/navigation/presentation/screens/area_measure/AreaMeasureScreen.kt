/*
 * Shows a satellite map on which the user taps points to measure an area. The measured area is
 * shown in three units, and the result can be cleared or saved under a name. Taps, undo, clear and
 * save are all sent to AreaMeasureViewModel, and the screen redraws from its uiState flow. A
 * non-empty searchAddress is geocoded through getPoint, and the camera flies to each new
 * currentPoint. A local flag opens SaveAreaBottomSheet, which reads a name, calls saveArea and
 * clears the flag through its onDismiss callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.LightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.style.MapStyle
import android.widget.Toast
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.greenBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Builds the whole screen inside one ConstraintLayout. The caller supplies navigation through
 * backPress, gotoSavedArea and moveToSearch, and the label of the last search as searchAddress.
 * The view model defaults to the Hilt instance for the current navigation entry.
 */
@Composable
fun AreaMeasureScreen(
    viewModel: AreaMeasureViewModel = hiltViewModel(),
    searchAddress: String,
    backPress: () -> Unit,
    gotoSavedArea: () -> Unit,
    moveToSearch: (String) -> Unit
) {
    // The State object is kept as well as its delegated value, because AreaMeasureAnnotations
    // takes the State itself rather than a snapshot of uiState.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by state
    // This uses remember rather than rememberSaveable, so an open save sheet is closed again after
    // a configuration change.
    val saveAreaBottomSheet = remember { mutableStateOf(false) }
    // The flow is created once per view model instance, so recomposition does not call
    // isAreaListEmpty again. collectAsState is called without an initial value, so the returned
    // flow must be a StateFlow, and its current value decides whether the "view saved" link is
    // drawn.
    val isEmpty by remember(viewModel) { viewModel.isAreaListEmpty() }.collectAsState()

    // Keyed on searchAddress, so the lookup runs again only when a different address arrives. The
    // empty string that means "no search yet" is skipped.
    LaunchedEffect(searchAddress) {
        if (searchAddress.isNotEmpty()) {
            viewModel.getPoint(searchAddress)
        }
    }

    // The initializer runs only once, on the first composition. The currentPoint it reads is
    // whatever the state holds at that moment, and later point changes reach the camera only
    // through the flyTo effect below.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(uiState.currentPoint)
            zoom(17.5)
        }
    }
    // Map state is saved through MapState.Saver, so it survives configuration changes and process
    // recreation, unlike plain remember.
    val mapState = rememberSaveable(saver = MapState.Saver) {
        MapState()
    }

    // Read into its own value so that it can serve as the effect key below.
    val startingPoint = uiState.currentPoint

    // Restarts whenever the point changes, including the first change from null to a value. It
    // flies to zoom 17.0, a little wider than the 17.5 the viewport starts at.
    LaunchedEffect(startingPoint) {
        val cameraPosition = CameraOptions.Builder()
            .center(uiState.currentPoint)
            .zoom(17.0)
            .build()
        mapViewportState.flyTo(cameraPosition)
    }

    // Each createRefFor name must match a layoutId string on a direct child of the
    // ConstraintLayout, otherwise that child is placed without constraints.
    val constraints = ConstraintSet {
        val mapView = createRefFor("mapView")
        val topBar = createRefFor("topBar")
        val searchbar = createRefFor("searchbar")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val bottomLocationRectangle = createRefFor("bottomLocationRectangle")
        val bannerAd = createRefFor("bannerAd")

        // The map fills the vertical space between the search bar, with a 12dp gap, and the top of
        // the bottom panel. It therefore shrinks when the panel grows to show the action buttons.
        constrain(mapView) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            bottom.linkTo(bottomLocationRectangle.top)
            top.linkTo(searchbar.bottom, margin = 12.dp)
        }
        constrain(topBar) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
        }
        constrain(searchbar) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(topBar.bottom, margin = 4.dp)
        }
        // The panel is anchored only at its bottom, 2dp above the banner slot, so its height comes
        // from its content.
        constrain(bottomLocationRectangle) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(bannerAd.top, margin = 2.dp)
        }
        // Pins the location button to the map's bottom-right corner, 12dp from the end edge and
        // 24dp above the bottom edge.
        constrain(currentLocationBtn) {
            end.linkTo(mapView.end, margin = 12.dp)
            bottom.linkTo(mapView.bottom, margin = 24.dp)
        }

        // The banner slot sits at the parent's bottom edge. Because the slot is 0dp tall, the
        // bottom panel ends up 2dp above the screen bottom.
        constrain(bannerAd) {
            bottom.linkTo(parent.bottom)
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
    }


    val surface = Modifier
        .fillMaxSize()
        .background(Color.White)

    // The children are laid out in declaration order, so a later child, such as the location icon,
    // is drawn over an earlier one, such as the map.
    ConstraintLayout(
        constraintSet = constraints, modifier = surface
    ) {

        // The top bar splits its width by weights of 1, 6 and 3. When the saved link is hidden,
        // only the weights 1 and 6 remain, so the title widens from 6/10 to 6/7 of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .layoutId("topBar"),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the 24dp image is clickable, not the whole weighted box around it.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .clickable {
                            backPress()
                        }
                        .size(24.dp)
                )
            }
            Text(
                modifier = Modifier.weight(6f),
                text = stringResource(R.string.area_measure),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
            // The link is shown only while the saved-area list is not empty, so there is no way to
            // open an empty saved screen.
            if(!isEmpty) {
                Row(
                    modifier = Modifier
                        .weight(3f)
                        .clickable {
                            gotoSavedArea()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.view_saved),
                        color = NewBlue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_save),
                        contentDescription = stringResource(R.string.saved_area),
                        modifier = Modifier
                            .size(28.dp)
                            .padding(end = 12.dp)
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .layoutId("searchbar")
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The mic opens search with "mic", the text with "search".
            BorderSearchView(
                label = searchAddress,
                onMicClick = MicSearchAction(moveToSearch),
                onTextClick = TextSearchAction(moveToSearch)
            )
        }

        // The resource id of the marker icon is held in state so that AreaMeasureAnnotations
        // receives it and can work with it. The current-point marker below reads the same id.
        val markerIcon = remember { mutableIntStateOf(R.drawable.ic_round_circle) }


        // Each map tap hands its geographic point to addPoint. Returning true marks the click as
        // handled.
        MapboxMap(
            modifier = Modifier.layoutId("mapView"),
            mapViewportState = mapViewportState,
            mapState = mapState,
            onMapClickListener = { point ->
                viewModel.addPoint(point)
                true
            },
            style = {
                MapStyle(style = Style.SATELLITE_STREETS)
            }
        ) {
            // Keyed on the resource id, so the icon bitmap is rebuilt whenever markerIcon changes
            // value.
            val marker = rememberIconImage(key = markerIcon.intValue, painter = painterResource(markerIcon.intValue))
            // No marker is drawn until currentPoint is non-null.
            uiState.currentPoint?.let { point ->
                PointAnnotation(point = point) {
                    iconImage = marker
                }
            }
            // Receives both the marker state and the uiState State object, and draws its
            // annotations inside the map's composition scope.
            AreaMeasureAnnotations(markerIcon, state)
        }

        // Flies to the same center and zoom 17.0 as the point-change effect, so it returns the
        // camera to currentPoint after the user has panned.
        Icon(
            painter = painterResource(R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.my_location),
            modifier = Modifier
                .clickable {
                    mapViewportState.flyTo(
                        CameraOptions.Builder()
                            .center(uiState.currentPoint)
                            .zoom(17.0)
                            .build()
                    )
                }
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
            tint = Color.Black
        )

        // The bottom panel holds the measured values, the undo icon and, once a non-zero area
        // exists, the clear and save buttons.
        Column(
            modifier = Modifier
                .layoutId("bottomLocationRectangle")
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(8f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                        text = stringResource(R.string.area_),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        maxLines = 2
                    )
                    // Shows the km, feet and cm strings just as the view model formatted them. An
                    // empty string leaves its slot blank.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        Text(
                            text = uiState.kmDistance,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontFamily = poppinsFamily,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = uiState.feetDistance,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontFamily = poppinsFamily,
                            fontWeight = FontWeight.Normal,
                        )
                        Text(
                            text = uiState.cmDistance,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontFamily = poppinsFamily,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
                Row(
                    modifier = Modifier.weight(2f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each click calls removePoint, which undoes one step of the measurement,
                    // unlike clearEverything.
                    Icon(
                        painter = painterResource(R.drawable.ic_back_reset),
                        contentDescription = stringResource(R.string.my_location),
                        modifier = Modifier
                            .clickable {
                                viewModel.removePoint()
                            }
                            .layoutId("currentLocationBtn")
                            .size(40.dp)
                            .background(LightBlue, RoundedCornerShape(15))
                            .padding(10.dp),
                        tint = Color.Black
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Action buttons appear only once a non-zero area has been measured
            if (uiState.kmDistance != ""
                && uiState.kmDistance != "0.00km"
                && uiState.kmDistance != "0.0km"
            ) {
                // The condition above compares strings, so any other text passes, for example
                // "0.01km". The two zero spellings "0.00km" and "0.0km" are both treated as
                // "nothing measured".
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // clearEverything resets the measurement in the view model. Once kmDistance
                    // drops back to one of the values checked above, this row disappears on the
                    // next recomposition.
                    Button(
                        onClick = { viewModel.clearEverything() },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 6.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                        border = BorderStroke(1.dp, TextGray)
                    ) {
                        Text(text = stringResource(R.string.clear_all))
                    }
                    // Only sets the flag. The sheet itself is composed at the end of the layout.
                    Button(
                        onClick = { saveAreaBottomSheet.value = true },
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 6.dp, end = 12.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NewBlue,
                            contentColor = Color.White
                        )
                    ) {
                        Text(text = stringResource(R.string.save_area))
                    }
                }
            }
        }

        // Empty slot for the bannerAd constraint
        Row(
            modifier = Modifier
                .height(0.dp)
                .layoutId("bannerAd")
                .padding(vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
        }

        // The sheet stays in the composition only while the flag is true. Its onDismiss callback
        // sets the flag back to false, which removes the sheet and discards its typed name.
        if (saveAreaBottomSheet.value) {
            SaveAreaBottomSheet(viewModel) {
                saveAreaBottomSheet.value = false
            }
        }
    }
}

/**
 * Asks for a name and saves the current measurement under it. onDismiss must clear the caller's
 * visibility flag, otherwise the sheet is composed again on the next recomposition.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SaveAreaBottomSheet(model: AreaMeasureViewModel, onDismiss: () -> Unit) {

    // The sheet uses this scope to run its hide animation from the button clicks, since those
    // handlers are not suspending.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has only the hidden and expanded states.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context=LocalContext.current

    // Expand the sheet fully shortly after it is shown
    LaunchedEffect(true) {
        // The key is constant, so this runs once each time the sheet enters the composition and
        // expands it after a 500 ms wait.
        delay(500)
        sheetState.expand()
    }

    // A swipe down or a tap outside the sheet calls onDismiss directly, without the hide animation
    // that the buttons run.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // Held inside the sheet content, so every new opening of the sheet starts with an empty
        // name.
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

            // The typed name is kept locally, and nothing reaches the view model until Save is
            // pressed.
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
                // invokeOnCompletion runs whether the hide finishes or is cancelled. The
                // visibility check makes sure onDismiss is called only when the sheet really ended
                // up hidden.
                Button(
                    onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion{
                            // If the hide was interrupted, for example by a new drag, the sheet is
                            // still visible and the caller's flag stays true.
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

                // The name is trimmed before checking, so "  Park  " is saved as "Park" and a name
                // of only spaces counts as empty.
                Button(
                    onClick = {
                       val text =nameState.trim()

                        if (text.isNotEmpty()){
                            // Saving happens before the hide animation starts. Closing the sheet
                            // afterwards does not undo it.
                            model.saveArea(text)
                                 Toast.makeText(context,
                                     context.getString(R.string.saved_area), Toast.LENGTH_SHORT).show()
                            // Uses the same hide-then-check sequence as Cancel, so the caller's
                            // flag is cleared only once the sheet is actually hidden.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                        }else{
                            // For an empty name, nothing is saved and the sheet stays open. The
                            // hint string is shown as a toast instead.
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
