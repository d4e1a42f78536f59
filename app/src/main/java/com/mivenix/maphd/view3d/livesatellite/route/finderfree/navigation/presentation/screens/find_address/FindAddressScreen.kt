/*
 * Shows one address on a Mapbox map, with its text, postal code and coordinates below, buttons for
 * details and sharing, and a sheet that saves the address under a name. FindAddressScreen reads
 * FindAddressViewModel.uiState and redraws whenever it changes. On first composition, effects call
 * initData and, for a non-empty search, getPoint. Each new currentPoint flies the camera to it. A
 * ConstraintSet positions every child through its string layoutId. A local flag decides whether
 * SaveAddressBottomSheet is in the composition, and the sheet clears that flag when it closes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.rememberMapState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import android.widget.Toast
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.greenBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes an empty search and no address, so the screen takes the branch that calls initData() with
 * no arguments.
 */
@Preview
@Composable
private fun Preview() {
    FindAddressScreen(
        searchAddress = "",
        moveToSearch = {}
    )
}

/**
 * Screen that shows a map centred on an address, together with its postal code and coordinates,
 * plus details, share and save actions. searchAddress takes priority over address when choosing
 * what to load. postal holds the name of the saved address the screen was opened with (the route's
 * postal slot), not a postal code, so it is not shown as one.
 */
@Composable
fun FindAddressScreen(
    model: FindAddressViewModel = hiltViewModel(),
    searchAddress: String,
    address: String? = null,
    lat: Double? = null,
    lng: Double? = null,
    postal: String? = null,
    moveToSearch: (String) -> Unit
) {

    // The State is read as state.value during composition, so each new uiState recomposes every
    // part that reads it.
    val state = model.uiState.collectAsStateWithLifecycle()
    // Whether the save sheet is shown. Plain remember keeps it across recompositions only, so it
    // resets to false when the screen is recreated.
    val saveAddressBottomSheet = remember { mutableStateOf(false) }

    // Prefer the searched address, then the passed one; without either, start from defaults.
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition and not again
        // when the arguments change. A null address counts as empty. For example, searchAddress ""
        // with address "Main St" calls initData("Main St", lat, lng), and "" with null calls
        // initData().
        if (searchAddress.isNotEmpty() || address?.isNotEmpty() == true) {
            if (searchAddress.isNotEmpty()) {
                // lat and lng are passed as given and may be null.
                model.initData(address = searchAddress, lat = lat, lng = lng)
            } else {
                // Only reached when searchAddress is empty, so the outer check has already ensured
                // that address is non-null and non-empty here.
                address?.let {
                    if (address.isNotEmpty()) model.initData(
                        address = address,
                        lat = lat,
                        lng = lng
                    )
                }
            }
        } else {
            model.initData()
        }
    }
    // This also runs on first composition, so a non-empty searchAddress leads to both initData and
    // getPoint. It runs again only when searchAddress changes to another value.
    LaunchedEffect(searchAddress) {
        if (searchAddress.isNotEmpty()) {
            model.getPoint(searchAddress)
        }
    }

    // The initializer runs only once, so the starting camera uses whatever currentPoint holds on
    // first composition. Later points reach the camera only through the flyTo effect below.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(state.value.currentPoint)
            zoom(17.5)
        }
    }


    // This effect is keyed on the whole point, so any new point starts another flight. Each
    // flight zooms to 17.0, slightly wider than the initial 17.5.
    LaunchedEffect(state.value.currentPoint) {
        // Reads state.value when the effect starts, which is the point that triggered it.
        val cameraOption = CameraOptions.Builder()
            .center(state.value.currentPoint)
            .zoom(17.0)
            .build()
        mapViewportState.flyTo(cameraOption)
    }

    // Every createRefFor name must match a layoutId used below. A child whose id matches no ref
    // gets no constraints from this set.
    val constraintLayoutContent = ConstraintSet {
        val mapView = createRefFor("mapView")
        val searchbar = createRefFor("searchbar")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val bottomLocationRectangle = createRefFor("bottomLocationRectangle")
        val addressPointRectangle = createRefFor("addressPointRectangle")
        val bannerAd = createRefFor("bannerAd")

        // The map has no fixed height. It stretches from 12dp below the search bar down to the top
        // of the bottom panel, so it takes whatever height is left after those two wrapContent
        // rows.
        constrain(mapView) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            bottom.linkTo(bottomLocationRectangle.top, margin = 0.dp)

            top.linkTo(searchbar.bottom, margin = 12.dp)
        }
        constrain(searchbar) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(parent.top, margin = 0.dp)

        }
        constrain(bottomLocationRectangle) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            // The panel hangs 2dp above bannerAd. Because that row is 0dp tall and pinned to the
            // parent bottom, the panel ends up 2dp above the screen bottom.
            bottom.linkTo(bannerAd.top, margin = 2.dp)

        }
        // Pinned to the map's bottom-end corner, so the button stays inside the map at any map
        // height.
        constrain(currentLocationBtn) {
            end.linkTo(mapView.end, margin = 12.dp)
            bottom.linkTo(mapView.bottom, margin = 24.dp)
        }
        // Both pairs of opposite edges are linked to the map with zero margins, which centres the
        // whole column on the map. When the address label appears above the marker, the column
        // grows and the marker moves down.
        constrain(addressPointRectangle) {
            start.linkTo(mapView.start, margin = 0.dp)
            end.linkTo(mapView.end, margin = 0.dp)
            top.linkTo(mapView.top, margin = 0.dp)
            bottom.linkTo(mapView.bottom, margin = 0.dp)
            // percent is a fraction of the parent's width. The map matches the parent width, so
            // this is 70% of both.
            width = Dimension.percent(0.7f)
        }
        constrain(bannerAd) {
            bottom.linkTo(parent.bottom, margin = 0.dp)
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
    }
    val mapState = rememberMapState()

    ConstraintLayout(
        constraintSet = constraintLayoutContent,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)


    ) {
        Row(
            modifier = Modifier
                .layoutId("searchbar")
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The mic opens search with "mic", the text with "search".
            BorderSearchView(
                label = searchAddress,
                onMicClick = MoveToMicAction(moveToSearch),
                onTextClick = MoveToSearchAction(moveToSearch)
            )
        }

        // Uses the viewport state shared with the fly effect and the location button, so camera
        // moves from either place act on this map.
        MapboxMap(
            modifier = Modifier.layoutId("mapView"),
            mapViewportState = mapViewportState,
            mapState = mapState,
            style = {
                MapStyle(style = Style.STANDARD)
            },
            content = {
                MapMoveEffect(model)
            }
        )

        // clickable comes before size and padding, so the whole 40dp square, padding included,
        // responds to taps.
        Icon(
            painter = painterResource(id = R.drawable.ic_my_location),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .clickable(onClick = FlyToInitialPointAction(mapViewportState, model, state))
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
            tint = Color.Black
        )

        Column(
            modifier = Modifier
                .layoutId("bottomLocationRectangle")
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_my_location_red),
                    contentDescription = stringResource(id = R.string.my_location),
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp)
                        .size(24.dp)
                )
                // weight(1f) gives the text the width left between the two icons. Long addresses
                // are cut to two lines with an ellipsis.
                Text(
                    text = state.value.currentLocation,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                        .weight(1f),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // clickable comes before padding, so the padded area also opens the sheet.
                // ShowSaveAddressSheet receives the same flag that is checked at the bottom of the
                // layout.
                Image(
                    painter = painterResource(id = R.drawable.ic_save_address),
                    contentDescription = stringResource(id = R.string.saved_address),
                    modifier = Modifier
                        .clickable(onClick = ShowSaveAddressSheet(saveAddressBottomSheet))
                        .padding(top = 12.dp, end = 12.dp)
                        .size(35.dp)
                )

            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The three equal weights split the row's width, after its 20dp side padding, into
                // thirds.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.postal_code),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )
                    Text(
                        text = state.value.postalCode,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.latitude),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )
                    Text(
                        text = state.value.lat,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.longitude_),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )
                    Text(
                        text = state.value.lng,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The weights 4f and 6f give this button 40% of the row's width and the share
                // button 60%. The details label is shown on this button, and CopyAddressAction
                // handles the tap.
                Button(
                    onClick = CopyAddressAction(context, state),
                    modifier = Modifier
                        .weight(4f)
                        .padding(start = 12.dp, end = 6.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    border = BorderStroke(1.dp, TextGray)
                ) {
                    Text(
                        text = stringResource(id = R.string.details).uppercase(),
                        color = TextGray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Like the details button, this one receives context and the whole State, so it
                // sees the latest uiState when tapped.
                Button(
                    onClick = ShareAddressAction(context, state),
                    modifier = Modifier
                        .weight(6f)
                        .padding(start = 6.dp, end = 12.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = NewBlue,
                        contentColor = Color.White,
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.share).uppercase(),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            }
        }
        // Floats over the map through the addressPointRectangle constraints.
        Column(
            modifier = Modifier
                .layoutId("addressPointRectangle"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label and its 8dp gap are composed only while currentLocation is non-empty. The
            // marker below is always drawn.
            if (state.value.currentLocation.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = state.value.currentLocation,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The current address doubles as the marker's accessibility description.
            Image(
                painter = painterResource(id = R.drawable.ic_point_marker),
                contentDescription = state.value.currentLocation,
                modifier = Modifier.size(44.dp)
            )
        }
        // This empty 0dp row only serves as the bottom anchor for the panel's constraint.
        Row(
            modifier = Modifier
                .height(0.dp)
                .layoutId("bannerAd")
                .padding(vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

        }

        // The callback sets the flag back to false, which removes the sheet from composition. The
        // next time it opens, its name field and sheet state start fresh.
        if (saveAddressBottomSheet.value) {
            SaveAddressBottomSheet(model = model) {
                saveAddressBottomSheet.value = false
            }
        }
    }
}

// Bottom sheet that asks for a name and saves the current address under it.
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SaveAddressBottomSheet(
    model: FindAddressViewModel,
    showBottomSheet:() -> Unit
) {
    // Tied to the sheet's composition, so the hide coroutines are cancelled if the sheet leaves
    // composition first.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true means the sheet is either fully expanded or hidden, with no
    // half-open stop.
    val sheetState= rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context= LocalContext.current

    // Expand the sheet shortly after it is first shown.
    LaunchedEffect(true) {
        // The effect is keyed on a constant, so it runs once per showing. If the sheet is
        // dismissed within 500 ms, leaving composition cancels this effect before expand() is
        // called.
        delay(500)
        sheetState.expand()
    }

    // A swipe down or a tap outside calls showBottomSheet directly, which clears the flag without
    // running the hide animation.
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
            // Held inside the sheet, so the typed name is lost when the sheet closes.
            var text by remember { mutableStateOf("") }
            TextField(value = text, {
                text=it
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp), placeholder = {
                Text(text = stringResource(id = R.string.enter_address_name))
            }, maxLines = 1, colors = TextFieldDefaults.colors(focusedTextColor = Color.Black, unfocusedTextColor = textGray, focusedContainerColor = greenBlue, unfocusedContainerColor = greenBlue, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent), shape = RoundedCornerShape(15.dp))
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Hides with an animation first, then clears the flag. invokeOnCompletion also
                // fires when the hide is cancelled, which is why visibility is checked before the
                // flag is cleared.
                Button(onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // If the hide did not finish and the sheet is still visible, the flag
                        // stays true and the sheet stays in composition.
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
                        // Only emptiness is checked, so a name of "  " passes and is saved as
                        // typed.
                        model.saveAddress(text)
                        // The confirmation is shown as soon as saveAddress returns, before the
                        // sheet begins hiding.
                        Toast.makeText(context, context.getString(R.string.address_saved), Toast.LENGTH_SHORT).show()
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if(!sheetState.isVisible) {
                                showBottomSheet()
                            }
                        }
                    } else {
                        // An empty name keeps the sheet open and reuses the field's placeholder
                        // string as the warning.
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
