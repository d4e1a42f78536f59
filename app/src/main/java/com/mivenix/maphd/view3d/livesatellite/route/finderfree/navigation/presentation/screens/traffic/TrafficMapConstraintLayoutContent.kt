/*
 * Builds the traffic map screen's MotionLayout content as a class that implements the composable
 * content lambda. Each call first records the composition for the layout's bookkeeping, then emits
 * the search row, the Mapbox map, two round icon buttons and a traffic legend. The map style and
 * the day/night button share one trafficStyle state. The map and the location button share the
 * viewport state, and the location button also reads the point holder. The bookkeeping writes run
 * before any child is emitted on every pass.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * Content lambda for a MotionLayout, written as a class. Each child is tagged with a layoutId so
 * the motion scene's constraints can find it.
 */
class TrafficMapConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
    private val mapViewportState: MapViewportState,
    private val pointState: State<Point?>,
    private val searchAddress: String,
    private val moveToSearch: (String) -> Unit,
    private val trafficStyle: MutableState<String>,
    private val markerResourceIdState: MutableIntState,
    private val pinPointState: State<Point?>,
) : @Composable MotionLayoutScope.() -> Unit {

    /**
     * Runs on each composition of the MotionLayout content. It emits five children, each with a
     * layoutId. Their positions come only from the motion scene, so the order in which they are
     * emitted does not set their placement.
     */
    @Composable
    override fun invoke(scope: MotionLayoutScope) {
        // Written on every invocation so whatever observes the tracker sees each content
        // composition.
        contentTracker.value = Unit
        // Without an observed-state callback, the first composition marks the source as content
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown ) {
            // This runs once at most, because later passes no longer see Unknown and leave the
            // value as it is.
            compositionSource.value = CompositionSource.Content
        }

        // The search address is given to the search view only as placeholder text. The row holds
        // no state of its own for the query.
        Row(
            modifier = Modifier.layoutId("searchView"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on moveToSearch, so both handlers are rebuilt only when the callback instance
            // changes.
            val onSearchClick = remember(moveToSearch) { moveToSearchAction(moveToSearch) }
            // Both handlers come from the same moveToSearch callback, so a new callback instance
            // replaces both of them together.
            val onCancelClick = remember(moveToSearch) { searchCancelAction(moveToSearch) }

            // The handlers are remembered, so recomposing with the same callback passes the same
            // lambda instances to BorderSearchView.
            BorderSearchView(
                placeholderText = searchAddress,
                onSearchClick = onSearchClick,
                onCancelClick = onCancelClick
            )
        }

        // The layoutId strings here must match the IDs used by the motion scene, or the child gets
        // no constraints.
        MapboxMap(
            modifier = Modifier
                .fillMaxSize()
                .layoutId("mapView"),
            mapViewportState = mapViewportState,
            style = mapStyleContent(trafficStyle),
            content = markerContent(markerResourceIdState, pinPointState)
        )

        // remember has no keys here, so the handler is built once and keeps the trafficStyle state
        // object it first captured. That is the same object handed to mapStyleContent. clickable
        // comes before size, so the whole 40dp square takes clicks. With 10dp padding on each
        // side, the painter gets 40 − 2×10 = 20dp, and RoundedCornerShape(15) rounds each corner
        // by 15% of 40dp, which is 6dp.
        Icon(
            modifier = Modifier
                .clickable(onClick = remember { dayNightAction(trafficStyle) })
                .layoutId("dayNightBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
            painter = painterResource(R.drawable.ic_day_night),
            contentDescription = stringResource(R.string.dark_n_light),
            tint = Color.Black
        )

        // This uses the same 40dp square, 6dp corners and 20dp icon as the day/night button.
        // Unlike that button, its handler is rebuilt when either state holder instance changes.
        Icon(
            modifier = Modifier
                .clickable(onClick = remember(mapViewportState, pointState) {
                    // The key is the State holder, not the Point inside it, so a new point value
                    // does not rebuild the handler.
                    locationAction(mapViewportState, pointState)
                })
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
            painter = painterResource(R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.my_location),
            tint = Color.Black
        )

        // Legend card placed by the "trafficRectangle" ID. It has a title above a row of colour
        // samples.
        Column(
            modifier = Modifier.layoutId("trafficRectangle"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The legend title uses the same font family as the rest of the screen, set explicitly
            // because no text style is inherited here.
            Text(
                text = stringResource(R.string.traffic_sign),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily
            )

            // fillMaxWidth gives SpaceAround the card's full width. Each of the four samples gets
            // an equal share, and the edges get half a gap.
            Row (
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ){
                // Samples run left to right from normal to blocking, spaced evenly by SpaceAround.
                TrafficConditionItem(
                    modifier = Modifier,
                    colorCode = Color(0xFF33CF54),
                    resource = R.string.normal
                )
                TrafficConditionItem(
                    modifier = Modifier,
                    colorCode = Color(0xFFFFA800),
                    resource = R.string.moderate
                )
                TrafficConditionItem(
                    modifier = Modifier,
                    colorCode = Color(0xFFFF3C40),
                    resource = R.string.high
                )
                // This sample ends the scale, so any new condition level belongs between the
                // others in severity order.
                TrafficConditionItem(
                    modifier = Modifier,
                    colorCode = Color(0xFF841A1C),
                    resource = R.string.blocking
                )
            }

        }
    }
}
