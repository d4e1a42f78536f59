/*
 * Lets the user search for a destination by voice and shows the resulting route on a Mapbox map
 * with a route summary sheet. Tapping the mic launches a speech recognizer through an
 * activity-result launcher, and the first recognized phrase is passed to model.getPoint. The view
 * model's uiState then drives the map content, the route drawing, the error toast, the loading
 * dialog and whether the mic button or the bottom sheet is shown. VoiceNavigationScreen holds the
 * UI-only state (map style, dialog and permission flags, markers, progress, routeLine) in
 * remembered values and passes them to the map composables and helper functions. Starting
 * navigation calls holdCurrentRoute, then raises the permission flag, and goToNavigation runs only
 * from PermissionHandler's onGranted.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import android.app.Activity.RESULT_OK
import android.speech.RecognizerIntent
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.Green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.LightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.rememberMapViewportState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Calls VoiceNavigationScreen with a no-op navigation callback, so the model comes from the
 * hiltViewModel() default.
 */
@Composable
private fun VoiceNavigationPreview() {
    VoiceNavigationScreen(
        goToNavigation = {},
    )
}

/**
 * goToNavigation receives uiState.drivingType, and only after the notification PermissionHandler
 * reports a grant. The model defaults to a Hilt-provided instance, and the bottom sheet shares
 * that same instance.
 */
@Composable
fun VoiceNavigationScreen(
    model: VoiceNavigationViewModel = hiltViewModel(),
    goToNavigation: (String) -> Unit,
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val showMapStyleDialog = remember { mutableStateOf(false) }
    val requestPermission = remember { mutableStateOf(false) }
    // Marker drawable ids are kept in int state and handed to VoiceNavigationMap together with
    // uiState and progress.
    val redPointMarker = remember { mutableIntStateOf(R.drawable.ic_point_marker) }
    val greenPointMarker = remember { mutableIntStateOf(R.drawable.ic_point_marker_green) }
    // The camera is set from uiState.currentPoint at zoom 15.5 only when this viewport state is
    // first created. Later changes to currentPoint do not move the camera from here.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(uiState.currentPoint)
            zoom(15.5)
        }
    }
    // progress and routeLine are shared with the map composables and drawRouteLine. routeLine
    // stays null until a route geometry is handled.
    val progress = remember { mutableDoubleStateOf(0.0) }
    val routeLine = remember { mutableStateOf<LineString?>(null) }
    // Starts on the standard style URI. MapStyleDialog and toggleDayNightStyle replace it, and its
    // value also decides whether the day/night button is shown.
    val mapStyle = remember { mutableStateOf("mapbox://styles/mapbox/standard") }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK result is used, and only the first entry of the recognizer's
                // result list is taken as the query. A null intent or a null list skips getPoint.
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)?.let {
                    model.getPoint(it)
                }
            }
        })
    val context = LocalContext.current
    val activity = LocalActivity.current
    // Keyed on the message, so the effect reruns on every change. Clearing it afterwards lets the
    // same error text trigger the toast again, because the key goes back to empty first.
    LaunchedEffect(uiState.routeErrorMessage) {
        if (uiState.routeErrorMessage.isNotEmpty()) {
            // The toast shows the route_not_found_for string plus the current driving type, not
            // the error message text itself.
            Toast.makeText(context, context.getString(R.string.route_not_found_for) + " " + uiState.drivingType, Toast.LENGTH_SHORT).show()
            model.makeMessageEmpty()
        }
    }
    // Reruns whenever the geometry changes. An empty geometry is skipped, and drawing runs on
    // Dispatchers.IO with the shared routeLine and viewport state.
    LaunchedEffect(uiState.geometry) {
        if (uiState.geometry.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                drawRouteLine(uiState, routeLine, mapViewportState)
            }
        }
    }
    // Each reference name here must match a layoutId string used on the children below, or that
    // child is left unconstrained.
    val constraintSet = ConstraintSet {
        val mapView = createRefFor("mapView")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val mapStyleBtn = createRefFor("mapStyleBtn")
        val voiceSearchBtn = createRefFor("voiceSearchBtn")
        val navigationBottomSheet = createRefFor("navigationBottomSheet")
        val dayNightStyleBtn = createRefFor("dayNightStyleBtn")

        // Horizontal guideline at 5% of the layout height above its bottom edge. The mic button's
        // bottom sits on it.
        val anchor = createGuidelineFromBottom(0.05f)

        // The map stretches from the top of the layout down to the top of the bottom sheet.
        constrain(mapView) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            top.linkTo(parent.top)
            bottom.linkTo(navigationBottomSheet.top)
        }

        constrain(navigationBottomSheet) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom)
        }

        // The buttons stack upward on the right: the current-location button sits 24dp above the
        // sheet, and the style button sits 24dp above that.
        constrain(mapStyleBtn) {
            end.linkTo(mapView.end, 12.dp)
            bottom.linkTo(currentLocationBtn.top, 24.dp)
        }
        constrain(currentLocationBtn) {
            end.linkTo(mapView.end, 12.dp)
            bottom.linkTo(navigationBottomSheet.top, 24.dp)
        }
        constrain(dayNightStyleBtn) {
            start.linkTo(parent.start, 15.dp)
            bottom.linkTo(navigationBottomSheet.top, 24.dp)
        }
        // Linking both start and end centres the mic button horizontally within the map, with 12dp
        // margins on each side.
        constrain(voiceSearchBtn) {
            start.linkTo(mapView.start, 12.dp)
            end.linkTo(mapView.end, 12.dp)
            bottom.linkTo(anchor)
        }
    }
    // Inside this column only the map area and the ad column carry weights. When no ad column is
    // composed, the map area takes all the height; otherwise the split is 9 to 1.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        ConstraintLayout(
            constraintSet, modifier = Modifier
                .fillMaxWidth()
                .weight(9f)
        ) {
            MapboxMap(
                modifier = Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewportState,
                style = {
                    VoiceNavigationMapStyle(routeLine, mapStyle)
                }
            ) {
                VoiceNavigationMap(
                    redPointMarker,
                    greenPointMarker,
                    uiState,
                    progress
                )
            }

            //Map style and current location
            Icon(painter = painterResource(id = R.drawable.ic_map_style),
                stringResource(R.string.map_style),
                modifier = Modifier
                    .clickable { showMapStyleDialog.value = !showMapStyleDialog.value }
                    .layoutId("mapStyleBtn")
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black)

            // centerOnCurrentLocation gets the viewport state and the uiState captured in the
            // current composition.
            Icon(painter = painterResource(id = R.drawable.ic_my_location),
                stringResource(R.string.my_location),
                modifier = Modifier
                    .clickable { centerOnCurrentLocation(mapViewportState, uiState) }
                    .layoutId("currentLocationBtn")
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black)

            //DayNightStyleBtn
            if (mapStyle.value == "mapbox://styles/mapbox/light-v11" || mapStyle.value == "mapbox://styles/mapbox/dark-v11") {
                // Shown only for the light-v11 and dark-v11 styles. The tint is black on light-v11
                // and NewBlue on dark-v11.
                Icon(painter = painterResource(id = R.drawable.ic_day_night),
                    stringResource(R.string.dark_n_light),
                    modifier = Modifier
                        .clickable { toggleDayNightStyle(mapStyle) }
                        .layoutId("dayNightStyleBtn")
                        .size(40.dp)
                        .background(Color.White, shape = RoundedCornerShape(15))
                        .padding(10.dp),
                    tint = if (mapStyle.value == "mapbox://styles/mapbox/light-v11") Color.Black else NewBlue)
            }

            // The mic button and the bottom sheet are mutually exclusive, switched by
            // uiState.navigationBottomSheet.
            if (!uiState.navigationBottomSheet) {
                Icon(painter = painterResource(id = R.drawable.ic_mic),
                    stringResource(R.string.voice_navigation),
                    modifier = Modifier
                        .clickable { startVoiceRecognition(launcher, context) }
                        .layoutId("voiceSearchBtn")
                        .size(80.dp)
                        .background(NewBlue, shape = CircleShape)
                        .padding(24.dp),
                    tint = Color.White)
            } else {
                Box(
                    modifier = Modifier
                        .layoutId("navigationBottomSheet"),
                    contentAlignment = Alignment.Center,
                ) {
                    // Starting navigation hands the requestPermission flag to
                    // checkNotificationPermission. The PermissionHandler block at the end of the
                    // screen reacts to that flag.
                    NavigationBottomSheet(model = model, onStartNavigation = {
                        checkNotificationPermission(requestPermission)
                    })
                }
            }
        }
        // The non-null check here is what the inner !! depends on. When the remote flags below are
        // off, the weighted column is still composed and keeps its tenth of the height empty.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            )
            {
                if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_VOICE_NATIVE_IS_ENABLED) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 0.dp, horizontal = 0.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        AdmobNativeSmall(
                            nativeAdView = uiState.nativeAdView!!
                        )
                    }
                }
            }
        }
        // Dismissing the loading dialog calls closeLoadingDialog on the model instead of changing
        // local state.
        if (uiState.routeLoadingDialog) {
            LoadingDialog(onDismissRequest = { model.closeLoadingDialog() })
        }
        if (showMapStyleDialog.value) {
            // onDismissRequest inverts a flag that is true whenever the dialog is shown, so it
            // closes the dialog. Choosing a style writes the new URI straight into mapStyle.
            MapStyleDialog(
                mapStyle = mapStyle.value,
                onDismissRequest = { showMapStyleDialog.value = !showMapStyleDialog.value },
                chooseMapStyle = { mapStyle.value = it }
            )
        }
        // Every outcome clears requestPermission, which removes the handler from composition. Only
        // onGranted navigates, passing the current driving type.
        if (requestPermission.value) {
            PermissionHandler(
                type = "notification",
                rationaleMessage = stringResource(R.string.enable_notification_permission_for_update),
                onGranted = {
                    goToNavigation(uiState.drivingType)
                    requestPermission.value = false
                },
                onDenied = {
                    requestPermission.value = false
                },
                onFinished = {
                    requestPermission.value = false
                }
            )
        }
    }
}

/**
 * Collects uiState from the same model as the screen. It keeps a local selectedPosition that
 * mirrors the model's value and is also set right away on taps, so the highlight moves before the
 * model updates.
 */
@Composable
private fun NavigationBottomSheet(model: VoiceNavigationViewModel, onStartNavigation: () -> Unit) {
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val selectedPosition = remember { mutableIntStateOf(0) }

    // Copies the model's selection whenever uiState.selectedPosition changes, overriding any local
    // tap value.
    LaunchedEffect(uiState.selectedPosition) {
        selectedPosition.intValue = uiState.selectedPosition
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The summary texts and the close icon split the row width 8 to 2.
            Row(
                Modifier.weight(8f), verticalAlignment = Alignment.CenterVertically,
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

            // Closing calls closeNavigationBottomSheet. Once the model clears
            // navigationBottomSheet, the screen shows the mic button again.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .clickable { model.closeNavigationBottomSheet() }
                    .weight(2f)
                    .padding(2.dp),
            )

        }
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
                .padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Logs the selected index on each recomposition of this row.
            Log.d("voice_route_re", selectedPosition.intValue.toString())
            DrivingType(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_car,
                isSelected = selectedPosition.intValue == 0
            ) {
                // initNavigation is called before the local index is reassigned, so it receives
                // the previous selection. For example, with walking (3) selected, tapping the car
                // calls initNavigation("driving-traffic", 3) and then sets the index to 0. The
                // index-to-profile mapping is 0 driving-traffic, 1 cycling, 2 driving, 3 walking.
                model.initNavigation("driving-traffic", selectedPosition.intValue)
                selectedPosition.intValue = 0
            }
            DrivingType(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_bike,
                isSelected = selectedPosition.intValue == 1
            ) {
                model.initNavigation("cycling", selectedPosition.intValue)
                selectedPosition.intValue = 1
            }
            DrivingType(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_fast_bike,
                isSelected = selectedPosition.intValue == 2
            ) {
                model.initNavigation("driving", selectedPosition.intValue)
                selectedPosition.intValue = 2
            }
            DrivingType(
                modifier = Modifier.weight(1f),
                icon = R.drawable.ic_walk,
                isSelected = selectedPosition.intValue == 3
            ) {
                model.initNavigation("walking", selectedPosition.intValue)
                selectedPosition.intValue = 3
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // holdCurrentRoute runs before onStartNavigation, so the model acts on the route before
        // the permission request starts.
        Button(
            onClick = { model.holdCurrentRoute()
                onStartNavigation() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .height(50.dp),
            shape = RoundedCornerShape(15),
            colors = ButtonDefaults.buttonColors(
                containerColor = NewBlue,
                contentColor = Color.White
            )
        ) {
            NavigationButtonLabel()
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * A 50dp-high selectable tile for one travel mode. Selection shows a LightBlue rounded background
 * with a NewBlue icon; otherwise the background is transparent and the icon is TextGray.
 */
@Composable
internal fun DrivingType(
    modifier: Modifier,
    @DrawableRes
    icon: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the touch area includes the 4dp horizontal padding. The
    // background comes after it, so the highlight is inset by 4dp on each side.
    Box(
        modifier = modifier
            .clickable {
                onClick()
            }
            .padding(horizontal = 4.dp)
            .height(50.dp)
            .background(if (isSelected) LightBlue else Color.Transparent, RoundedCornerShape(15)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = if (isSelected) NewBlue else TextGray,
        )
    }
}
