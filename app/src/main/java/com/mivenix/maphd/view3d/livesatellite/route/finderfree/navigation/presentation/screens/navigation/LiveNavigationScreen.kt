/*
 * Shows the live navigation screen: a Mapbox map with the route line and markers, overlaid
 * controls, an optional collapsible banner ad on top and a time and distance card at the bottom.
 * All route, speed and visibility data comes from the view model's uiState and is read as
 * uiState.value during composition. Three LaunchedEffect blocks react to the ad switch, a new
 * route error and new route geometry. The ConstraintSet places children by the layoutId strings
 * they carry, so ids in the set and in the modifiers must match. The local state showFirstCard is
 * shared by the map's move listener, the recenter button and the two camera actions.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.LoadingDialog
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextOverflow
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue

/**
 * bannerAdState comes from the caller, not from the view model, so this screen only reads it. The
 * view model comes from Hilt unless one is passed in. backPress goes on only to cancelRouteAction.
 */
@Composable
fun LiveNavigationScreen(
    backPress: () -> Unit,
    model: LiveNavigationViewModel = hiltViewModel(),
    bannerAdState: AdsResults<AdView>,
) {
    val context = LocalContext.current
    // Kept as a State rather than delegated, so every uiState.value read in this body and in the
    // lambdas is taken at the moment it runs.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val showFirstCard = remember { mutableStateOf(false) }
    // The marker drawables are held in int state and passed to LiveNavigationMapContent, which
    // receives the state holders themselves rather than fixed resource ids.
    val redPointMarker = remember { mutableIntStateOf(R.drawable.ic_point_marker) }
    val greenPointMarker = remember { mutableIntStateOf(R.drawable.ic_point_marker_green) }
    // The init block sets the starting camera from the current point at zoom 15.5. Later camera
    // moves go through this same viewport state in the location, recenter and route-drawing
    // helpers.
    val mapViewportState: MapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(uiState.value.currentPoint)
            zoom(15.5)
        }
    }
    val options: MapAnimationOptions = remember { MapAnimationOptions.Builder().duration(500).build() }
    // Passed only to LiveNavigationMapContent, so that code is what reads or writes this progress
    // value.
    val progress = remember { mutableDoubleStateOf(0.0) }
    // Stays null until drawRouteLine fills it. The map content draws RouteLineLayer only while it
    // is non-null.
    val routeLine = remember { mutableStateOf<LineString?>(null) }
    // The map's style block reads this state, so assigning a new style URI here restyles the map
    // on the next composition.
    val mapStyle = remember { mutableStateOf("mapbox://styles/mapbox/standard") }

    // Recomputed on each recomposition, including the network check. All four conditions must
    // hold. For example, with the main switch on but an empty collapsible banner id, this is
    // false: there is no placeholder and no CollapsibleBannerAd.
    val showAd = (RemoteConstant.ADMOB_MAIN_SWITCH &&
            RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID.isNotEmpty() &&
            RemoteConstant.ADMOB_LIVE_NAV_BANNER_IS_ENABLED &&
            context.isNetworkAvailable())

    // Keyed on showAd, so it runs again only when the flag flips. A banner already in Success or
    // Failed is not requested again.
    LaunchedEffect(showAd) {
        if (showAd && bannerAdState !is AdsResults.Success && bannerAdState !is AdsResults.Failed) {
            model.startAdLoading()
        }
    }

    // Keyed on the message text. After the toast, clearErrorMessage empties the message, which
    // changes the key and reruns this effect. The empty check then skips it, and a later error
    // with the same text can show again.
    LaunchedEffect(uiState.value.routeErrorMessage) {
        if (uiState.value.routeErrorMessage.isNotEmpty()) {
            val text = uiState.value.routeErrorMessage
            val duration = Toast.LENGTH_SHORT
            val toast = Toast.makeText(context, text, duration)
            toast.show()
            model.clearErrorMessage()
        }
    }

    // Keyed on the geometry, so a new route redraws once. The work runs on the IO dispatcher with
    // the uiState snapshot taken when the effect starts, and drawRouteLine gets the routeLine
    // holder to fill.
    LaunchedEffect(uiState.value.geometry) {
        if (uiState.value.geometry.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                drawRouteLine(mapViewportState, uiState.value, routeLine)
            }
        }
    }

    // Each createRefFor name must match a child's layoutId. The map sits between the banner's
    // bottom and the time card's top. The controls sit on the map's edges.
    val constraintSet = ConstraintSet {
        val mapView = createRefFor("mapView")
        val timeAndDistanceCard = createRefFor("timeAndDistanceCard")
        val speedometer = createRefFor("speedometer")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val recenter = createRefFor("recenter")
        val directionMenuCard = createRefFor("directionMenuCard")
        val legStepBtn = createRefFor("legStepBtn")
        val bannerAd = createRefFor("bannerAd")

        constrain(bannerAd) {
            top.linkTo(parent.top)
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }

        // fillToConstraints lets the map's height stretch between the banner and the time card
        // instead of using its own measured size.
        constrain(mapView) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            top.linkTo(bannerAd.bottom)
            bottom.linkTo(timeAndDistanceCard.top)
        }

        // legStepBtn and directionMenuCard hang from the same point under the banner. Their
        // AnimatedVisibility flags are opposite, so they take turns in that spot.
        constrain(legStepBtn) {
            top.linkTo(bannerAd.bottom, 12.dp)
            end.linkTo(parent.end, 12.dp)
            width = Dimension.value(50.dp)
            height = Dimension.value(50.dp)
        }

        constrain(directionMenuCard) {
            top.linkTo(bannerAd.bottom, 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.matchParent
        }

        // On the end side, currentLocationBtn stacks on the speedometer, which stacks on the time
        // card. The recenter button sits on the start side, above the card.
        constrain(speedometer) {
            bottom.linkTo(timeAndDistanceCard.top)
            end.linkTo(parent.end)
        }

        constrain(currentLocationBtn) {
            bottom.linkTo(speedometer.top)
            end.linkTo(parent.end)
        }

        constrain(recenter) {
            bottom.linkTo(timeAndDistanceCard.top)
            start.linkTo(parent.start)
        }

        constrain(timeAndDistanceCard) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
    // Read once per recomposition. It decides whether the timeAndDistanceCard child exists at all.
    val showTimeDistanceSheet = uiState.value.showTimeDistanceSheet

    // LoadingDialog and LegSteps come after the full-size ConstraintLayout. ModalBottomSheet opens
    // in its own window, so LegSteps does not need room in this Column.
    Column(Modifier.fillMaxSize().background(Color.White)) {
        ConstraintLayout(
            constraintSet,
            modifier = Modifier.fillMaxSize()
        ) {
            // While a requested banner loads, a fixed 60dp placeholder holds the bannerAd slot.
            // Success and Failed add nothing here.
            when (bannerAdState) {
                is AdsResults.Loading -> if (showAd) {
                    // Placeholder shown while the banner is loading
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color.LightGray)
                            .layoutId("bannerAd"),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.loading_advertisement),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                is AdsResults.Success, is AdsResults.Failed -> {}
            }

            // Composed whenever showAd holds, whatever bannerAdState is. The load outcome goes to
            // the view model through onAdLoaded and onAdFailed.
            if (showAd) {
                CollapsibleBannerAd(
                    adID = RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
                    from = "live_navigation",
                    collapsible = model.isCollapsible(),
                    onAdLoad = {
                        model.onAdLoaded(it)
                    },
                    onFailedToLoad = {
                        model.onAdFailed(it)
                    }
                )
            }

            // An empty compass slot leaves the compass out. The style lambda reads mapStyle, so
            // the map restyles when that state changes.
            MapboxMap(
                modifier = Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                compass = {},
                mapViewportState = mapViewportState,
                style = {
                    MapStyle(style = mapStyle.value)
                }
            ) {

                // Draw the route line
                routeLine.value?.let { line ->
                    RouteLineLayer(
                        layerId = "my-route-layer",
                        sourceId = "my-route-source",
                        lineString = line
                    )
                }

                // Markers, the navigation puck and the recenter listeners
                with(LiveNavigationMapContent(redPointMarker, greenPointMarker, showFirstCard, routeLine, uiState, progress)) { invoke() }

                // Moving the map by hand brings up the recenter button
                MapEffect(Unit) { mapView ->
                    mapView.gestures.addOnMoveListener(object : OnMoveListener {
                        // Any hand drag of the map sets this flag. Only the camera actions reset
                        // it, so the recenter button stays visible until one of them is used.
                        override fun onMoveBegin(detector: MoveGestureDetector) {
                            showFirstCard.value = true
                        }

                        // Returning false leaves the move unconsumed, so the map still pans.
                        // Returning true would stop the gesture from moving the camera.
                        // MapEffect(Unit) adds this listener once, not on each recomposition.
                        override fun onMove(detector: MoveGestureDetector): Boolean = false

                        override fun onMoveEnd(detector: MoveGestureDetector) {}
                    })
                }
            }
            ///// UI //////
            AnimatedVisibility(
                visible = uiState.value.showDirectionCard,
                modifier = Modifier.layoutId("directionMenuCard"),
                enter = fadeIn(
                    animationSpec = tween(2000)
                ),
                exit = fadeOut(
                    animationSpec = tween(2000)
                ),
            ) {
                // This and the legStepBtn slot (the drop-down button) have opposite visibility.
                // With 2000ms fades on each, both can be partly visible while they swap.
                DirectionMenu(Modifier, model)
            }

            // Shown exactly when the direction card is hidden, giving the user a button to bring
            // direction details back.
            AnimatedVisibility(
                modifier = Modifier.layoutId("legStepBtn"),
                visible = uiState.value.showDirectionCard.not(),
                enter = fadeIn(
                    animationSpec = tween(2000)
                ),
                exit = fadeOut(
                    animationSpec = tween(2000)
                ),
            ) {
                // DropDownIcon is built on each recomposition and its Content draws the button
                // inside the animated slot.
                with(DropDownIcon(model)) { Content() }
            }

            /// CURRENT LOCATION ///
            Icon(
                painter = painterResource(R.drawable.ic_my_location),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .padding(0.dp, 0.dp, 27.dp, 5.dp)
                    .clickable {
                        // The outer padding comes before clickable, so the 27dp end gap and 5dp
                        // bottom gap are not tappable. The 45dp white box with its 10dp inner
                        // padding is the tap target. The action gets the uiState snapshot taken at
                        // click time.
                        currentLocationAction(mapViewportState, uiState.value, showFirstCard)
                    }
                    .layoutId("currentLocationBtn")
                    .size(45.dp)
                    .background(Color.White, RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )

            // Gets the raw speed value from uiState. Any formatting happens inside Speedometer.
            Speedometer(Modifier.layoutId("speedometer"), uiState.value.speed)

            // The button receives the shared showFirstCard holder and a lambda that passes the
            // same holder to recenterAction. This lets the action clear the flag the move listener
            // set.
            RecenterButton(Modifier.layoutId("recenter"), showFirstCard, {
                recenterAction(showFirstCard, mapViewportState, uiState.value)
            })

            // When the flag is false, no child carries the timeAndDistanceCard id that the map and
            // controls are anchored to.
            if (showTimeDistanceSheet) {
                Box(
                    Modifier.fillMaxWidth()
                        .layoutId("timeAndDistanceCard"),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White)
                    ) {
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weights 8f and 2f split the row 80/20. The duration and distance
                            // texts take the left part, and the close icon takes the right.
                            Row(
                                modifier = Modifier.weight(8f),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = uiState.value.totalDuration,
                                    color = green,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = poppinsFamily,
                                    modifier = Modifier.padding(start = 12.dp)
                                )
                                Text(
                                    text = uiState.value.totalDistance,
                                    color = Color.Black,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = poppinsFamily,
                                    modifier = Modifier.padding(start = 12.dp)
                                )
                            }
                            // The close icon cancels the route through cancelRouteAction, which is
                            // also given backPress for leaving the screen.
                            Image(
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = stringResource(R.string.cancel),
                                modifier = Modifier
                                    .clickable {
                                        cancelRouteAction(model, backPress)
                                    }
                                    .weight(2f)
                                    .padding(2.dp)
                            )
                        }
                        // The arrival time text sits on its own line under the duration and
                        // distance row.
                        Text(
                            text = uiState.value.arrivedTime,
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = poppinsFamily,
                            modifier = Modifier.padding(start = 12.dp)
                        )
                    }
                }
            }
        }

        // Shown while routeLoadingDialog is set. Dismissing it calls closeLoadingDialog on the
        // view model.
        if (uiState.value.routeLoadingDialog) {
            LoadingDialog {
                model.closeLoadingDialog()
            }
        }

        // Composed only while showLegsBottomSheet is true. LegSteps reads the view model's state
        // itself.
        if (uiState.value.showLegsBottomSheet) {
            LegSteps(model)
        }
    }
}

/**
 * Lists the route's steps in a modal sheet. Both swiping it away and the close button call
 * hideLegsBottomSheet, so both paths close the sheet through the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LegSteps(viewModel: LiveNavigationViewModel) {
    // Delegated with by, so uiState here is the current value. This composable recomposes on its
    // own when state changes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = {
            viewModel.hideLegsBottomSheet()
        },
        sheetState = sheetState,
        containerColor = Color.White
    ) {

        // heightIn sets a 550dp floor before fillMaxHeight asks for 80% of the space. On a 600dp
        // space, 480dp is raised to 550dp. The child weights add up to 10 (1 + 0.6 + 7.25 + 0.75 +
        // 0.4), so the step list gets 72.5% of the height. With 800dp left after the navigation
        // bar padding, that is 580dp.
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

                // Same duration and distance pair as the screen's bottom card, shown here above
                // the step list.
                Text(
                    text = uiState.totalDuration,
                    modifier = Modifier,
                    color = green,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily
                )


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

                // Items are keyed by position only. Each LegStepItem gets the whole list plus its
                // index and reads its own step from that list.
                val legSteps = uiState.legSteps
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
                // LegStepsButtonLabel supplies the close button's text. The button's colors are
                // lightBlue for the container and newBlue for the content.
                LegStepsButtonLabel()
            }
            // The trailing weighted spacer leaves a gap under the close button at the bottom of
            // the sheet.
            Spacer(Modifier.weight(0.4f))
        }
    }
}
