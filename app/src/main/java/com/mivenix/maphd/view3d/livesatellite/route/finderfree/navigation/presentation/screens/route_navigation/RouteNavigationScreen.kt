/*
 * Builds the route finder screen: a top bar, a map with overlay buttons inside a ConstraintLayout,
 * then either the from/to card or the route summary sheet, an optional ad row, and dialogs drawn
 * above everything. Route data comes from the view model's uiState, collected with the lifecycle,
 * while screen-only flags such as the map style, dialog visibility, the save sheet and the
 * permission request live in remembered state. Tapping a field opens search, and the address that
 * comes back is sent to the start or the destination according to currentlyWhichLocationSelected.
 * When routes arrive in uiState, the line is drawn. Starting navigation first holds the route in
 * the view model, then raises the permission flag, and only a grant calls navigateToNewScreen with
 * the driving type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeSmall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.LoadingDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.MapStyleDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.PermissionHandler
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.DrivingType
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.Green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import kotlinx.coroutines.launch

/**
 * Route finder: pick a start (the current location by default) and a destination, see the route
 * with its time and distance, save it, or start live navigation with it. [yourAddress] is the
 * address the search screen sent back; it fills the field that was tapped before the search
 * ([enterAddress]) opened. [navigateToNewScreen] gets the route's profile.
 */
@OptIn(MapboxExperimental::class)
@Composable
fun RouteNavigationScreen(
    modifier: Modifier?,
    yourAddress: String,
    enterAddress: () -> Unit,
    savedPlaceClicked: () -> Unit,
    upPress: () -> Unit,
    navigateToNewScreen: (String) -> Unit,
    viewModel: RouteNavigationViewModel = hiltViewModel(),
) {
    // The context is kept for the two toasts, the route error and the saved route, which both
    // resolve their text through context.getString.
    val context = LocalContext.current
    // uiState is kept as a State object instead of being unwrapped with by, so it can be handed to
    // RouteLayout and the map helpers, which then read .value whenever they need it.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // This is unwrapped with by because only the top bar reads it, to decide whether the
    // saved-routes icon appears.
    val isRouteListEmpty by viewModel.isRouteListEmpty.collectAsStateWithLifecycle()
    val showMapStyleDialog = remember { mutableStateOf(false) }
    val requestPermission = remember { mutableStateOf(false) }
    val showSaveRouteSheet = remember { mutableStateOf(false) }
    // This holds a drawable resource id, not a painter, and is passed as state to RouteMapContent
    // together with uiState and progress.
    val greenPointMarker = remember { mutableIntStateOf(R.drawable.ic_point_marker_green) }
    // This starts at 0.0 and is shared only with RouteMapContent.
    val progress = remember { mutableDoubleStateOf(0.0) }
    // The line stays null until the first route is drawn. The route effect writes it and the style
    // content reads it.
    val routeLine = remember { mutableStateOf<LineString?>(null) }
    // The starting style URI is replaced by a pick in MapStyleDialog or by the day/night toggle.
    // Its value also decides whether the day/night button is shown.
    val mapStyle = remember { mutableStateOf("mapbox://styles/mapbox/standard") }
    // The initializer runs once; later the camera moves through the route overview and the
    // current location button.
    val mapViewportState = rememberMapViewportState {
        // The center comes from currentPoint at the time of first composition. If that point
        // arrives later, this block does not move the camera.
        setCameraOptions {
            center(uiState.value.currentPoint)
            zoom(15.5)
        }
    }

    // The address picked in search goes to the field that was tapped before the search opened.
    LaunchedEffect(yourAddress) {
        // The effect is keyed on the string, so while the screen stays composed the same address
        // returned twice in a row does not run it again. An empty string, including the first
        // value, does nothing.
        if (yourAddress.isNotEmpty()) {
            // Only the exact value "current" means the start field. Every other value, including
            // an empty one, sends the address to the destination.
            if (uiState.value.currentlyWhichLocationSelected == "current") {
                viewModel.getCurrentPoint(yourAddress)
            } else {
                viewModel.getDestinationPoint(yourAddress)
            }
        }
    }

    // Clearing the message lets the same error show a toast again later.
    LaunchedEffect(uiState.value.routeErrorMessage) {
        // The toast names the mode and does not show the message itself. With drivingType
        // "walking", it reads the route_not_found_for text, a space, then "walking".
        if (uiState.value.routeErrorMessage.isNotEmpty()) {
            Toast.makeText(context, context.getString(R.string.route_not_found_for) + " " + uiState.value.drivingType, Toast.LENGTH_SHORT).show()
            viewModel.clearErrorMessage()
        }
    }

    // A new route is drawn and the camera fits it.
    LaunchedEffect(uiState.value.routes) {
        // The effect is keyed on the routes list, so it runs when a different list is published.
        // An empty list leaves the current line and camera as they are.
        if (uiState.value.routes.isNotEmpty()) {
            // The effect's own coroutine scope is passed in. That work is cancelled if routes
            // change again or if the screen leaves composition.
            RouteLineViewportEffect(uiState, routeLine, mapViewportState).invoke(this)
        }
    }

    // Each reference name must match a layoutId below.
    val constraintSet = ConstraintSet {
        // All six references are declared even though the from/to card and the bottom sheet never
        // appear in the same composition.
        val mapView = createRefFor("mapView")
        val routeLayout = createRefFor("routeLayout")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val mapStyleBtn = createRefFor("mapStyleBtn")
        val dayNightStyleBtn = createRefFor("dayNightStyleBtn")
        val navigationBottomSheet = createRefFor("navigationBottomSheet")

        // Like the map, the card is linked to the parent top, so it is drawn over the map and does
        // not push it down.
        constrain(routeLayout) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
        }
        // The map fills the space above the bottom sheet; the from/to card lies over its top.
        constrain(mapView) {
            width = Dimension.matchParent
            // fillToConstraints makes the map exactly as tall as the space from the parent top to
            // the sheet's top edge.
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(navigationBottomSheet.top)
        }
        constrain(navigationBottomSheet) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
        }
        // The style button sits 24dp above the location button, and both are inset 12dp from the
        // map's end, so they form one column.
        constrain(mapStyleBtn) {
            end.linkTo(mapView.end, 12.dp)
            bottom.linkTo(currentLocationBtn.top, 24.dp)
        }
        constrain(currentLocationBtn) {
            end.linkTo(mapView.end, 12.dp)
            bottom.linkTo(navigationBottomSheet.top, 24.dp)
        }
        // This button sits on the start side, on the same baseline offset as the location button.
        constrain(dayNightStyleBtn) {
            start.linkTo(parent.start, 15.dp)
            bottom.linkTo(navigationBottomSheet.top, 24.dp)
        }
    }

    // A null modifier falls back to a plain Modifier, so callers may pass null.
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Top bar: back, title and, once a route has been saved, the saved routes.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .clickable { upPress() }
                    .padding(horizontal = 12.dp)
                    .size(24.dp)
            )
            Text(
                text = stringResource(R.string.route_navigation),
                modifier = Modifier.weight(1f),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = PoppinsFamily,
                maxLines = 1
            )
            // The icon appears only when the view model reports saved routes. Tapping it just
            // calls savedPlaceClicked.
            if (!isRouteListEmpty) {
                Image(
                    painter = painterResource(id = R.drawable.ic_save_route),
                    contentDescription = stringResource(R.string.saved_route),
                    modifier = Modifier
                        .clickable { savedPlaceClicked() }
                        .padding(horizontal = 12.dp)
                        .size(28.dp)
                )
            }
        }

        // Weight 9f only divides space with the ad row's 1f. For example, on an 845dp screen,
        // 800dp remain after the 45dp bar: that gives 720dp here and 80dp for the ad, or all 800dp
        // when there is no ad row.
        ConstraintLayout(
            constraintSet,
            modifier = Modifier
                .fillMaxWidth()
                .weight(9f)
        ) {
            // The style slot receives the route line and style states, and the content slot
            // receives the marker, uiState and progress. Each reads the current values when it
            // recomposes.
            MapboxMap(
                modifier = Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewportState,
                style = { RouteNavigationStyleContent(routeLine, mapStyle) },
                content = { RouteMapContent(greenPointMarker, uiState, progress) }
            )

            // remember with no keys builds the click handler once. That holds because
            // showMapStyleDialog is itself a remembered object that never changes.
            Icon(
                painter = painterResource(id = R.drawable.ic_map_style),
                contentDescription = stringResource(R.string.map_style),
                modifier = Modifier
                    .layoutId("mapStyleBtn")
                    .clickable(onClick = remember { ToggleMapStyleDialog(showMapStyleDialog) })
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )

            // This handler is rebuilt only if the viewport state or the uiState object changes
            // identity.
            Icon(
                painter = painterResource(id = R.drawable.ic_my_location),
                contentDescription = stringResource(R.string.my_location),
                modifier = Modifier
                    .layoutId("currentLocationBtn")
                    .clickable(onClick = remember(mapViewportState, uiState) { FlyToCurrentPoint(mapViewportState, uiState) })
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )

            // The toggle shows only for the light and dark styles; its tint tells which is on.
            if (mapStyle.value == "mapbox://styles/mapbox/light-v11" || mapStyle.value == "mapbox://styles/mapbox/dark-v11") {
                // Black means light-v11 is on, and NewBlue means dark-v11 is on.
                Icon(
                    painter = painterResource(id = R.drawable.ic_day_night),
                    contentDescription = stringResource(R.string.map_style),
                    modifier = Modifier
                        .layoutId("dayNightStyleBtn")
                        .clickable(onClick = remember { ToggleMapStyle(mapStyle) })
                        .size(40.dp)
                        .background(Color.White, shape = RoundedCornerShape(15))
                        .padding(10.dp),
                    tint = if (mapStyle.value == "mapbox://styles/mapbox/light-v11") Color.Black else NewBlue
                )
            }

            // The from/to card and the route sheet are never shown together.
            if (!uiState.value.navigationBottomSheet) {
                // moveToSearch is the caller's enterAddress, so a field tap leaves this screen for
                // search.
                RouteLayout(
                    modifier = Modifier.layoutId("routeLayout"),
                    uiState = uiState,
                    viewModel = viewModel,
                    moveToSearch = enterAddress
                )
            } else {
                Box(
                    modifier = Modifier.layoutId("navigationBottomSheet"),
                    contentAlignment = Alignment.Center
                ) {
                    // onSaveRoute only raises the flag that composes SaveRouteSheet below.
                    // onStartNavigation is given the permission flag to raise.
                    NavigationBottomSheet(
                        viewModel = viewModel,
                        onSaveRoute = { showSaveRouteSheet.value = true },
                        onStartNavigation = RequestPermissionAction(requestPermission)
                    )
                }
            }
        }

        // The ad row takes a tenth of the height only when an ad view exists and nothing is
        // purchased.
        if (uiState.value.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            // The ad column keeps its 1f weight even if the inner remote switches hide the ad,
            // which leaves an empty band.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // Three remote settings must allow the ad. The !! relies on the outer null check
                // of the same uiState value.
                if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_ROUTE_FINDER_NATIVE_IS_ENABLED) {
                    AdmobNativeSmall(nativeAdView = uiState.value.nativeAdView!!)
                }
            }
        }
    }

    // Dismissing the dialog calls closeLoadingDialog. Whether the dialog actually leaves depends
    // on routeLoadingDialog in uiState.
    if (uiState.value.routeLoadingDialog) {
        LoadingDialog(onDismissRequest = { viewModel.closeLoadingDialog() })
    }
    // The dialog is dismissed with the same toggle that opened it. Choosing a style writes
    // mapStyle, which restyles the map and can show or hide the day/night button.
    if (showMapStyleDialog.value) {
        MapStyleDialog(
            mapStyle = mapStyle.value,
            onDismissRequest = ToggleMapStyleDialog(showMapStyleDialog),
            chooseMapStyle = { mapStyle.value = it }
        )
    }
    // The sheet receives the flag itself, so it can clear it after its hide animation finishes.
    if (showSaveRouteSheet.value) {
        SaveRouteSheet(viewModel = viewModel, showSheet = showSaveRouteSheet)
    }
    // Every outcome resets the flag; only a grant goes on to navigation, in the route's mode.
    if (requestPermission.value) {
        // The handler is composed only while the flag is true. Resetting the flag in every
        // callback removes it, so it does not ask again on the next recomposition.
        PermissionHandler(
            type = "notification",
            rationaleMessage = stringResource(R.string.enable_notification_permission_for_update),
            onGranted = {
                navigateToNewScreen(uiState.value.drivingType)
                requestPermission.value = false
            },
            onDenied = { requestPermission.value = false },
            onFinished = { requestPermission.value = false }
        )
    }
}

/**
 * The from/to card. Tapping a field marks it and opens search; a saved address chip sets the
 * destination at once.
 */
@Composable
private fun RouteLayout(
    modifier: Modifier,
    uiState: androidx.compose.runtime.State<RouteNavigationUiState>,
    viewModel: RouteNavigationViewModel,
    moveToSearch: () -> Unit
) {
    // The card is a decorative from/to icon on the left and a text column on the right, laid over
    // the top of the map.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // The image is decorative, so it has no content description.
            Image(
                painterResource(id = R.drawable.ic_current_to_destination),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
            )
        }
        // Both field texts show a gray placeholder when empty. Their tap handlers are remembered
        // on viewModel and moveToSearch, so they are rebuilt only if either one changes.
        Column(
            Modifier
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(R.string.from),
                color = TextGray,
                fontWeight = FontWeight.Normal,
                fontFamily = PoppinsFamily
            )
            // An empty start means the current location.
            Text(
                text = uiState.value.currentLocation.ifEmpty { stringResource(R.string.current_location) },
                modifier = Modifier
                    .padding(start = 10.dp)
                    .horizontalScroll(rememberScrollState())
                    .clickable(onClick = remember(viewModel, moveToSearch) { SelectCurrentLocationAction(viewModel, moveToSearch) }),
                fontSize = 12.sp,
                color = if (uiState.value.currentLocation.isEmpty()) Color.Gray else Color.Black,
                fontWeight = FontWeight.Normal,
                fontFamily = PoppinsFamily,
                maxLines = 1
            )
            // The divider separates the start field from the destination field.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                thickness = 1.dp,
                color = TextGray
            )
            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(R.string.to),
                color = TextGray,
                fontWeight = FontWeight.Normal,
                fontFamily = PoppinsFamily
            )
            Row(
                Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f makes the destination text share the row with the chips. When chips
                // are shown, each gets half the width after padding.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 10.dp)
                        .clickable(onClick = remember(viewModel, moveToSearch) { SelectDestinationAction(viewModel, moveToSearch) }),
                    text = uiState.value.destinationLocation.ifEmpty { stringResource(R.string.destination_location) },
                    fontSize = 12.sp,
                    color = if (uiState.value.destinationLocation.isEmpty()) Color.Gray else Color.Black,
                    fontWeight = FontWeight.Normal,
                    fontFamily = PoppinsFamily,
                    maxLines = 1
                )
                // Without saved locations the chip list is not composed at all, and the
                // destination text takes the whole row.
                if (uiState.value.savedLocationList.isNotEmpty()) {
                    // The chip row comes from SavedLocationsRow, built from uiState and viewModel.
                    // Each recomposition builds a new row body.
                    LazyRow(
                        modifier = Modifier.weight(1f),
                        content = SavedLocationsRow(uiState, viewModel)
                    )
                }
            }
        }
    }
}

/**
 * Time, distance and arrival of the found route, the travel modes (a tap asks for the route
 * again in that mode), and the save and start buttons.
 */
@Composable
private fun NavigationBottomSheet(
    viewModel: RouteNavigationViewModel,
    onSaveRoute: () -> Unit,
    onStartNavigation: () -> Unit
) {
    // The sheet collects uiState itself with by, unlike RouteLayout, which receives the parent's
    // State object.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        // Weights 8f and 2f give the duration and distance 80% of the width and the close icon
        // 20%.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                Modifier.weight(8f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = uiState.totalDuration,
                    color = Green,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PoppinsFamily
                )
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = uiState.totalDistance,
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PoppinsFamily
                )
            }
            // Tapping close calls closeNavigationBottomSheet. The parent then shows the card or
            // the sheet according to navigationBottomSheet in uiState.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .clickable { viewModel.closeNavigationBottomSheet() }
                    .weight(2f)
                    .padding(2.dp),
            )
        }
        // arrivedTime is shown as the view model formatted it. Nothing here computes it.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = uiState.arrivedTime,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = PoppinsFamily
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Each profile string is paired with an icon, and a mode is marked selected when it
            // equals uiState.drivingType. For example, tapping ic_bike calls
            // initNavigation("cycling"), and the bike shows as selected once drivingType becomes
            // "cycling".
            listOf(
                "driving-traffic" to R.drawable.ic_car,
                "cycling" to R.drawable.ic_bike,
                "driving" to R.drawable.ic_fast_bike,
                "walking" to R.drawable.ic_walk
            ).forEach { (profile, icon) ->
                DrivingType(
                    modifier = Modifier.weight(1f),
                    icon = icon,
                    isSelected = uiState.drivingType == profile
                ) {
                    // The tapped profile string goes straight to initNavigation. The same strings
                    // later reach the not-found toast and navigateToNewScreen through drivingType.
                    viewModel.initNavigation(profile)
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight 1f with 6dp inner padding, so they split the row evenly.
            Button(
                onClick = onSaveRoute,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 6.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(15),
                colors = ButtonDefaults.buttonColors(containerColor = Green, contentColor = Color.White),
                content = lambda1
            )
            // The route is handed on before the permission flow, which navigates on a grant.
            Button(
                onClick = {
                    viewModel.holdCurrentRoute()
                    onStartNavigation()
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(15),
                colors = ButtonDefaults.buttonColors(containerColor = NewBlue, contentColor = Color.White),
                content = lambda2
            )
        }
        // This spacer keeps the buttons off the bottom edge of the sheet.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Asks a name for the found route and saves it. Save stays off while the name is blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SaveRouteSheet(
    viewModel: RouteNavigationViewModel,
    showSheet: MutableState<Boolean>
) {
    // The context is used only for the saved-route toast.
    val context = LocalContext.current
    // This scope runs the hide animation, which is a suspend call and cannot run inside a click
    // lambda.
    val scope = rememberCoroutineScope()
    // The sheet state is shared between the ModalBottomSheet and the hide call in close, so close
    // animates this same sheet.
    val sheetState = rememberModalBottomSheetState()
    // The name starts empty each time the sheet enters composition, because clearing the flag
    // removes the sheet and its remembered state.
    val routeName = remember { mutableStateOf("") }
    // The sheet leaves composition only after its hide animation has finished.
    val close: () -> Unit = {
        scope.launch { hideSaveRouteSheet(sheetState) }.invokeOnCompletion { showSheet.value = false }
    }
    // A swipe or an outside tap clears the flag directly. Only the two buttons go through close
    // and its hide animation first.
    ModalBottomSheet(
        onDismissRequest = { showSheet.value = false },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 12.dp, vertical = 10.dp)
        ) {
            // singleLine keeps the name to one line, so the field's enter key does not add a line
            // break.
            OutlinedTextField(
                value = routeName.value,
                onValueChange = { routeName.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = lambda3,
                singleLine = true
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Cancel saves nothing. It only hides the sheet and clears the flag.
                Button(
                    onClick = close,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 6.dp)
                        .height(45.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                    border = BorderStroke(1.dp, TextGray),
                    content = lambda4
                )
                // The name is trimmed before saving, and Save is enabled only when the name is not
                // blank. So "  Home " is saved as "Home", and "   " cannot be saved at all.
                Button(
                    onClick = {
                        viewModel.saveRoute(routeName.value.trim())
                        Toast.makeText(context, context.getString(R.string.saved_your_route_for_future_navigation), Toast.LENGTH_SHORT).show()
                        close()
                    },
                    enabled = routeName.value.isNotBlank(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 6.dp)
                        .height(45.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(containerColor = NewBlue),
                    content = lambda5
                )
            }
        }
    }
}
