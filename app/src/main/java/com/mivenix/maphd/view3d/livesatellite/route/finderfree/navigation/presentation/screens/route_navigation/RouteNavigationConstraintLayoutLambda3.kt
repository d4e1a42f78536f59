/*
 * Builds the children of the route navigation screen's MotionLayout: a full-size Mapbox map,
 * floating buttons, and either a from/to route summary or the navigation bottom sheet. An instance
 * keeps the screen's shared state holders and is called as a composable with the
 * MotionLayoutScope, and each child is tagged with a layoutId that the scene uses to place it.
 * Click handlers write straight back into those holders: the style dialog flag, the map style
 * string and the permission request flag. The current-location button also moves the viewport
 * through flyTo. Which lower panel appears is decided on every recomposition from uiState's
 * navigationBottomSheet flag.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * The constructor stores references to state objects that the caller passes in, so writes made in
 * the click handlers here are seen by any other reader of the same holders.
 */
class RouteNavigationConstraintLayoutLambda3(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
    private val mapViewportState: MapViewportState,
    private val uiState: State<RouteNavigationUiState>,
    private val routeLine: MutableState<FeatureCollection>,
    private val mapStyle: MutableState<String>,
    private val greenPointMarker: MutableIntState,
    private val progress: MutableDoubleState,
    private val showMapStyleDialog: MutableState<Boolean>,
    private val viewModel: RouteNavigationViewModel,
    private val moveToSearch: () -> Unit,
    private val requestPermission: MutableState<Boolean>
) {
    /**
     * Must run inside a MotionLayout content block, because the modifiers use the scope to attach
     * layout ids. It reads several State values, so a change to any of them recomposes this
     * content.
     */
    @Composable
    operator fun invoke(scope: MotionLayoutScope) {
        // Record that the layout content was composed
        contentTracker.value = Unit
        // The source is marked as Content only when the strategy has no observed-state callback
        // and nothing has been recorded yet; a value already stored in the Ref is left untouched.
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }


        // The style block reads routeLine and mapStyle, so it follows changes made by the
        // day/night button below. The content block draws from greenPointMarker, uiState and
        // progress.
        MapboxMap(
            modifier = scope.run { Modifier.fillMaxSize().layoutId("mapView") },
            mapViewportState = mapViewportState,
            style = { RouteNavigationMapStyle(routeLine, mapStyle) },
            content = { RouteNavigationMapContent(greenPointMarker, uiState, progress) }
        )

        // All three floating buttons share a 40dp white square with rounded corners. Because the
        // 10dp padding comes after background, it insets the icon inside the white square rather
        // than shrinking the square.
        Icon(
            painter = painterResource(id = R.drawable.ic_map_style),
            contentDescription = stringResource(R.string.map_style),
            modifier = scope.run {
                Modifier
                    .layoutId("mapStyleBtn")
                    .clickable(
                        onClick = remember {
                            { showMapStyleDialog.value = !showMapStyleDialog.value }
                        }
                    )
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp)
            },
            tint = Color.Black
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.my_location),
            modifier = scope.run {
                Modifier
                    .layoutId("currentLocationBtn")
                    .clickable(
                        onClick = remember(mapViewportState, uiState) {
                            {
                                val position = uiState.value.currentLocationCamera
                                mapViewportState.flyTo(position)
                            }
                        }
                    )
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp)
            },
            tint = Color.Black
        )

        // The toggle exists only while the style is one of the two light or dark strings. Any
        // other style hides the button, so the handler below only switches between those two.
        if (
            mapStyle.value == "mapbox://styles/mapbox/light-v11" ||
            mapStyle.value == "mapbox://styles/mapbox/dark-v11"
        ) {
            // Its tint is black on the light style and NewBlue otherwise, which inside this guard
            // means the dark style.
            Icon(
                painter = painterResource(id = R.drawable.ic_day_night),
                contentDescription = stringResource(R.string.my_location),
                modifier = scope.run {
                    Modifier
                        .layoutId("dayNightStyleBtn")
                        .clickable(
                            onClick = remember {
                                {
                                    // Light becomes dark and any other value becomes light. Given
                                    // the guard above, a tap on the dark style yields light, and
                                    // the next tap yields dark again.
                                    mapStyle.value =
                                        if (mapStyle.value == "mapbox://styles/mapbox/light-v11")
                                            "mapbox://styles/mapbox/dark-v11"
                                        else
                                            "mapbox://styles/mapbox/light-v11"
                                }
                            }
                        )
                        .size(40.dp)
                        .background(Color.White, shape = RoundedCornerShape(15))
                        .padding(10.dp)
                },
                tint =
                if (mapStyle.value == "mapbox://styles/mapbox/light-v11")
                    Color.Black
                else
                    NewBlue
            )
        }

        // The two panels never show together. A false flag shows the from/to row under id
        // routeLayout, and a true flag shows the sheet under id navigationBottomSheet.
        if (uiState.value.navigationBottomSheet.not()) {
            Row(
                modifier = scope.run {
                    Modifier
                        .layoutId("routeLayout")
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White)
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The image from ic_current_to_destination sits to the left of the two address
                // fields, padded 8dp sideways and 12dp vertically.
                Box(
                    modifier = Modifier.wrapContentHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    androidx.compose.foundation.Image(
                        painterResource(id = R.drawable.ic_current_to_destination),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp)
                    )
                }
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
                    // An empty currentLocation falls back to the current_location label in gray;
                    // otherwise the text is drawn in black. Because it is held to one line inside
                    // a horizontal scroll, a long address scrolls sideways instead of wrapping.
                    val from = uiState.value.currentLocation.toString()
                    // Tapping the origin calls moveToSearch, the same callback the destination
                    // field uses.
                    Text(
                        text = from.ifEmpty { stringResource(R.string.current_location) },
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .horizontalScroll(rememberScrollState())
                            .clickable(onClick = moveToSearch),
                        fontSize = 12.sp,
                        color = if (uiState.value.currentLocation.isEmpty()) Color.Gray else Color.Black,
                        fontWeight = FontWeight.Normal,
                        fontFamily = PoppinsFamily,
                        maxLines = 1
                    )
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
                        // Uses the same fallback as the origin: an empty destinationLocation shows
                        // the destination_location label in gray. weight(1f) makes this text share
                        // the row width with the saved-locations row when that list is non-empty,
                        // and take all the remaining width when it is empty.
                        val toLocation = uiState.value.destinationLocation.toString()
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .horizontalScroll(rememberScrollState())
                                .padding(start = 10.dp)
                                .clickable(onClick = moveToSearch),
                            text = toLocation.ifEmpty { stringResource(R.string.destination_location) },
                            fontSize = 12.sp,
                            color = if (uiState.value.destinationLocation.isEmpty()) Color.Gray else Color.Black,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily,
                            maxLines = 1
                        )
                        if (uiState.value.savedLocationList.isNotEmpty()) {
                            LazyRow(
                                modifier = Modifier.weight(1f),
                                content = {}
                            )
                        }
                    }
                }


            }
        } else {
            Box(
                modifier = scope.run { Modifier.layoutId("navigationBottomSheet") },
                contentAlignment = Alignment.Center,
            ) {
                // The permission callback is remembered once and only sets requestPermission to
                // true; nothing in this code sets the flag back to false.
                NavigationBottomSheet(viewModel = viewModel, requestPermission = remember { { requestPermission.value = true } })
            }
        }
    }
}
