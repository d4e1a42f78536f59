/*
 * Builds the live-navigation screen for a MotionLayout, placing every element it emits by its
 * layoutId string such as "mapView", "speedometer" or "recenter". The class keeps the state
 * handles it is given, and `invoke` reads them on each composition. It draws the banner
 * placeholder and collapsible banner, the Mapbox map with its overlay, the direction card or
 * leg-step button, the location and recenter buttons, the speedometer, and the time-and-distance
 * sheet. `isRecenterVisible` and `mapViewportState` are shared: both camera buttons write and use
 * them, and `MapOverlay` also receives the flag. Most displayed values come from
 * `uiStateDelegate.value`.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.green
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * Holds the layout bookkeeping handles (`contentTracker`, `invalidationStrategy`,
 * `compositionSource`), the ad result, the view model, map and UI state handles, and the back
 * action. It holds them as fields so the instance itself can be called as the MotionLayout
 * content. The `scope` argument of `invoke` is not read in the body.
 */
class LiveNavigationConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val bannerAdState: AdsResults,
    private val viewModel: LiveNavigationViewModel,
    private val mapViewportState: MapViewportState,
    private val thisColumn: ColumnScope,
    private val uiStateDelegate: State<LiveNavigationUiState>,
    private val isRecenterVisible: MutableState<Boolean>,
    private val routeLineDelegate: MutableState<*>,
    private val mapStyleDelegate: MutableState<*>,
    private val redPointMarkerDelegate: MutableIntState,
    private val greenPointMarkerDelegate: MutableIntState,
    private val progressDelegate: MutableDoubleState,
    private val backPress: () -> Unit
    ) {
    /**
     * Runs on every composition of the content. It first updates the layout bookkeeping, then
     * emits the children in a fixed order. Each child gets a layoutId that must match an id in the
     * motion scene for the child to be positioned.
     */
    @Composable
    operator fun invoke(scope: MotionLayoutScope) {
        // Writes to the tracker state each time this content composes, so code that reads that
        // state can see the content ran again.
        contentTracker.value = Unit
        // Sets the source to Content only when no observed-state-change callback is set and the
        // source is still Unknown. For example, a source already set to Content stays Content, and
        // with a callback present nothing changes here.
        if (invalidationStrategy.onObservedStateChange == null && (compositionSource.value == CompositionSource.Unknown)) compositionSource.value =
            CompositionSource.Content
        // Only Loading draws anything in this block. Success and Failed emit nothing, so the
        // "bannerAd" slot is empty in those cases.
        when (bannerAdState) {
            is AdsResults.Loading -> {
                // A 60dp light-grey placeholder with centered text shown while the ad loads.
                Box(
                    modifier = Modifier
                        .layoutId("bannerAd")
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(Color.LightGray),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = R.string.loading_advertisement),
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            is AdsResults.Success -> {

            }

            is AdsResults.Failed -> {

            }
        }

        // Emitted whatever `bannerAdState` holds and without a layoutId. Opening and closing write
        // `isCollapsible` on the view model, which is the same value read back as `isEnable`.
        CollapsibleBannerAd(
            unitId = RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
            screenName = "live_navigation",
            isEnable = viewModel.isCollapsible,
            onOpenCollapsible = {
                viewModel.setCollapsible(isCollapsible = true)
            },
            onCloseCollapsible = {
                viewModel.setCollapsible(isCollapsible = false)
            }
        )

        // The map fills the available size. The empty `compass` slot means no compass is drawn.
        // The style slot draws the route line and the map style from their delegates.
        MapboxMap(
            modifier = Modifier
                .fillMaxSize()
                .layoutId("mapView"),
            compass = { },
            mapViewportState = mapViewportState,
            style = {
                MapContent(routeLineDelegate, mapStyleDelegate)
            }
        ) {
            // Gets the marker states, the recenter flag, the route line, the UI state and the
            // progress. It can therefore show or hide the recenter button through the same flag
            // the buttons below clear.
            MapOverlay(
                redPointMarkerDelegate,
                greenPointMarkerDelegate,
                isRecenterVisible,
                routeLineDelegate,
                uiStateDelegate,
                progressDelegate
            )
        }

        // The direction card and the leg-step button use the same flag, one negated, so only one
        // is the visible target at a time. Because each fades over 2000 ms, both can be on screen
        // during a switch. These are called on `thisColumn` because this AnimatedVisibility
        // overload is a ColumnScope extension.
        thisColumn.AnimatedVisibility(
            uiStateDelegate.value.showDirectionCard,
            modifier = Modifier.layoutId("directionMenuCard"),
            enter = fadeIn(animationSpec = tween(2000)),
            exit = fadeOut(animationSpec = tween(2000)),
        ) {
            LiveNavigationDirectionMenu(viewModel)
        }
        thisColumn.AnimatedVisibility(
            visible = !uiStateDelegate.value.showDirectionCard,
            modifier = Modifier.layoutId("legStepBtn"),
            enter = fadeIn(animationSpec = tween(2000)),
            exit = fadeOut(animationSpec = tween(2000)),
        ) {
            LiveNavigationLegStepButton(viewModel)
        }


        // Clicking clears the recenter flag, then eases the camera to
        // `uiStateDelegate.value.recenter`, the same action the recenter button performs. The
        // outer 5dp/27dp padding comes before `clickable`, so that margin does not respond to
        // taps. The 45dp box includes the inner 10dp padding, which leaves 25dp for the icon.
        Icon(
            painter = painterResource(R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.back),
            modifier = Modifier
                .padding(
                    bottom = 5.dp,
                    end = 27.dp
                )
                .clickable(onClick = {
                    isRecenterVisible.value = false
                    mapViewportState.easeTo(uiStateDelegate.value.recenter)
                })
                .layoutId("currentLocationBtn")
                .size(45.dp)
                .background(
                    Color.White,
                    shape = RoundedCornerShape(15)
                )
                .padding(10.dp),
            tint = Color.Black
        )


        // Re-reads the speed from the UI state on each composition.
        Speedometer(
            modifier = Modifier.layoutId("speedometer"),
            speed = uiStateDelegate.value.speed
        )

        // Recenter Button
        RecenterButton(
            modifier = Modifier.layoutId("recenter"),
            isVisible = isRecenterVisible,
            onClick = {
                isRecenterVisible.value = false
                mapViewportState.easeTo(uiStateDelegate.value.recenter)
            }
        )

        // Composed only while the flag is true. It has no fade, so it appears and disappears at
        // once when the flag changes.
        if (uiStateDelegate.value.showTimeDistanceSheet) {
            Box(
                modifier = Modifier
                    .layoutId("timeAndDistanceCard")
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A white column the width of its parent and as tall as its content, with the
                // duration, distance and close icon on top and the arrival time below.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weights 8 and 2 split the outer row's width 80/20 between the
                        // duration-and-distance group and the close icon.
                        Row(
                            modifier = Modifier.weight(8f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = uiStateDelegate.value.totalDuration,
                                modifier = Modifier.padding(start = 12.dp),
                                color = green,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = poppinsFamily,
                            )
                            Text(
                                text = uiStateDelegate.value.totalDistance,
                                modifier = Modifier.padding(start = 12.dp),
                                color = Color.Black,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = poppinsFamily,
                            )
                        }

                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = stringResource(R.string.cancel),
                            modifier = Modifier
                                .clickable {
                                    // Hands `backPress` to the view model, which decides when to
                                    // call it while cancelling.
                                    viewModel.onCancelClick(backPress)
                                }
                                .weight(2f)
                                .padding(2.dp)
                        )
                    }

                    // The arrival time sits under the row, aligned with the texts above by the
                    // same 12dp start padding.
                    Text(
                        text = uiStateDelegate.value.arrivedTime,
                        modifier = Modifier.padding(start = 12.dp),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                    )
                }
            }
        }
    }
}
