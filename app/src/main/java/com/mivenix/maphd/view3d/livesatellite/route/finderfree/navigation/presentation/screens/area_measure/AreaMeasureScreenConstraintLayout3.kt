/*
 * Builds the area-measurement screen: a MotionLayout stacks a top bar, a search row, a satellite
 * Mapbox map, a recenter button and a bottom result panel, and places each one by matching its
 * layoutId against a constraint set. Map taps go to the view model as AddPin events. The polygon,
 * the pin and the three distance strings are all read back from the MeasureAreaUiState in
 * uiStateDelegate, so the screen draws only what the view model publishes. Reset, clear and save
 * actions go through viewModel.onEvent or the local saveAreaBottomSheet flag, and that flag
 * decides whether SaveAreaBottomSheet is composed.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import android.content.Context
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayout

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolygonAnnotation
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.plugin.gestures.OnMapClickListener

@Composable
fun AreaMeasureScreenConstraintLayout(
    viewModel: AreaMeasureViewModel,
    context: Context,
    contentTracker: MutableState<Unit>,
    invalidationStrategy: InvalidationStrategy,
    resolvedComposition: Ref<CompositionSource>,
    mapViewportState: MapViewportState,
    mapState: MapState,
    uiStateDelegate: State<MeasureAreaUiState>,
    gotoSavedArea: () -> Unit,
    backPress: () -> Unit,
    moveToSearch: (String) -> Unit
) {
    // rememberSaveable keeps the open state of the save sheet across configuration changes. A
    // rotation while the sheet is shown composes it again instead of dropping it.
    val saveAreaBottomSheet = rememberSaveable {
        mutableStateOf(false)
    }

    // Wrapping the check in derivedStateOf inside remember means readers recompose only when the
    // boolean flips. Moving from "1.20km" to "1.35km" keeps it false and causes no recomposition
    // here, while moving from "" to "1.20km" does.
    var isEmptyDelegate = remember {
        derivedStateOf {
            // Only the two exact strings "0.00km" and "" count as empty. Any other text, including
            // "0.0km", makes this false and shows the view-saved link.
            uiStateDelegate.value.kmDistance == "0.00km" || uiStateDelegate.value.kmDistance==""
        }
    }

    // The string is resolved on each composition, so after recreation the label follows the
    // current language.
    val searchAddress: String = stringResource(R.string.search_coordinates)


    // Because progress is fixed at 0, the start set governs placement. The end set takes effect
    // only if progress is moved toward 1.
    MotionLayout(
        modifier = Modifier.fillMaxSize(),
        progress = 0f,
        start = ConstraintSet {
            // Every id created here must equal a child's layoutId string exactly. A child whose id
            // matches no reference is not placed by these constraints.
            val topBar = createRefFor("topBar")
            val mapView = createRefFor("mapView")
            val searchbar = createRefFor("searchbar")

            val currentLocationBtn = createRefFor("currentLocationBtn")
            val bottomLocationRectangle = createRefFor("bottomLocationRectangle")

            val bannerAd = createRefFor("bannerAd")


            // The top bar is pinned 10 dp below the parent top and has a fixed 45 dp height, which
            // matches the Row's own height modifier.
            constrain(topBar) {
                width = Dimension.matchParent
                height = Dimension.value(45.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top, 10.dp)
            }
            // The search row starts 15 dp under the top bar, so its top sits at 10 + 45 + 15 = 70
            // dp from the parent top.
            constrain(searchbar) {
                width = Dimension.matchParent
                height = Dimension.value(60.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(topBar.bottom, 15.dp)
            }
            // The map has a fixed 672 dp height hung below the search row, so its bottom edge
            // lands at 70 + 60 + 672 = 802 dp from the top, whatever the screen height.
            constrain(mapView) {
                width = Dimension.matchParent
                height = Dimension.value(672.dp)
                top.linkTo(searchbar.bottom)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end, 0.dp)
            }
            // A negative margin of 70 dp from the map's bottom puts the button inside the map,
            // near its lower-left corner, rather than below it.
            constrain(currentLocationBtn) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(parent.start, 15.dp)
                top.linkTo(mapView.bottom, (-70).dp)
            }
            // The banner is chained between the bottom of the result panel and the parent bottom.
            // Since the panel is itself pinned to the parent bottom, the two anchors coincide.
            constrain(bannerAd) {
                width = Dimension.fillToConstraints
                height = Dimension.value(80.dp)
                top.linkTo(bottomLocationRectangle.bottom)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end, 0.dp)
                bottom.linkTo(parent.bottom, 0.dp)
            }
            // Pinned to the parent bottom with wrapContent height, the panel grows upward when the
            // Clear all and Save area row appears.
            constrain(bottomLocationRectangle) {
                width = Dimension.matchParent
                height = Dimension.wrapContent
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, 0.dp)
            }
        },
        end = ConstraintSet {
            // Unlike the start set, this set drops the full-width search row from the stack and
            // lays the map directly under the top bar.
            val topBar = createRefFor("topBar")
            val mapView = createRefFor("mapView")
            val searchBar = createRefFor("searchBar")

            val currentLocationBtn = createRefFor("currentLocationBtn")
            val bottomLocationRectangle = createRefFor("bottomLocationRectangle")

            val bannerAd = createRefFor("bannerAd")


            constrain(topBar) {
                width = Dimension.matchParent
                height = Dimension.value(45.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top, 10.dp)
            }
            constrain(mapView) {
                width = Dimension.matchParent
                height = Dimension.value(672.dp)
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end, 0.dp)
            }
            // With 55 dp side margins and fillToConstraints, the bar takes the parent width minus
            // 110 dp. The -60 dp top margin lifts it 15 dp above the top bar's bottom edge.
            constrain(searchBar) {
                width = Dimension.fillToConstraints
                height = Dimension.value(50.dp)
                start.linkTo(parent.start, 55.dp)
                end.linkTo(parent.end, 55.dp)
                top.linkTo(topBar.bottom, (-60).dp)
            }
            constrain(currentLocationBtn) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(parent.start, 15.dp)
                top.linkTo(mapView.bottom, (-70).dp)
            }
            constrain(bannerAd) {
                width = Dimension.fillToConstraints
                height = Dimension.value(80.dp)
                top.linkTo(bottomLocationRectangle.bottom)
                start.linkTo(parent.start, 0.dp)
                end.linkTo(parent.end, 0.dp)
                bottom.linkTo(parent.bottom, 0.dp)

            }
            // Here the panel has a fixed 60 dp height instead of wrapping its content.
            constrain(bottomLocationRectangle) {
                width = Dimension.matchParent
                height = Dimension.value(60.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, 0.dp)
            }
        }
    ) {
        // Assigns contentTracker every time this content block composes. Whether readers are
        // notified depends on the policy the caller created that state with.
        contentTracker.value = Unit
        // The switch to Content happens only once, while the source is still Unknown and the
        // strategy has no observed-state callback. Later compositions leave resolvedComposition
        // unchanged.
        if (invalidationStrategy.onObservedStateChange == null
            && resolvedComposition.value == CompositionSource.Unknown
        ) {
            // Need initial content composition.
            resolvedComposition.value = CompositionSource.Content
        }
        // Row weights split the width 1:6:3 among back, title and saved link. When the link is
        // hidden, only 1 and 6 remain, so the title gets 6/7 of the width instead of 6/10.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .layoutId("topBar"),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .clickable(onClick = { backPress() })
                        .size(24.dp)
                )
            }
            Text(
                text = stringResource(R.string.area_measure),
                modifier = Modifier.weight(6f),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = poppinsFamily,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )


            // The view-saved link appears only after a non-empty distance exists, going by the
            // derived check above.
            if (!isEmptyDelegate.value) {
                Row(
                    modifier = Modifier
                        .weight(3f)
                        .clickable(onClick = { gotoSavedArea() }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.view_saved),
                        color = newBlue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        modifier = Modifier.padding(end = 8.dp)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.ic_save),
                        contentDescription = stringResource(R.string.saved_area),
                        modifier = Modifier
                            .size(28.dp)
                            .padding(end = 12.dp)
                    )
                }
            }
        }
        // The layoutId "searchbar" matches the reference name used in the start set.
        Row(
            modifier = Modifier
                .layoutId("searchbar")
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the click callback and the trailing lambda open search with an empty query
            // string.
            BorderSearchView(
                searchAddress,
                onClick = { moveToSearch("") }
            ) {
                moveToSearch("")
            }
        }

        // Holds a drawable id used both as the painter source and as the rememberIconImage key. A
        // new id would therefore rebuild the cached pin image.
        val icon = remember { mutableIntStateOf(R.drawable.ic_round_circle) }

        MapboxMap(
            modifier = Modifier
                .layoutId("mapView"),
            mapViewportState = mapViewportState,
            mapState = mapState,
            onMapClickListener = OnMapClickListener {

                // Each tap adds a pin at the tapped map point. The screen changes only after the
                // view model updates the state that uiStateDelegate exposes.
                viewModel.onEvent(
                    AreaMeasureUiEvent.AddPin(
                        it
                    )
                )
                // Returning true reports the click as handled to the Mapbox gesture listener.
                return@OnMapClickListener true
            },
            style = {
                MapStyle(style = Style.SATELLITE_STREETS)
            },
            content = {

                val pinImage = rememberIconImage(
                    key = icon.intValue,
                    painter = painterResource(id = icon.intValue)
                )

                val updatedList = uiStateDelegate.value.updatedList

                var copyList  by remember { mutableStateOf(createPolygonPoints(updatedList, 0.00005)) }

                var filedColor by remember{ mutableIntStateOf(newBlue.toArgb()) }

                ChangePolygonColor(

                    onColorChanged = {
                        filedColor = it
                    }
                )

                PolygonAnnotation(
                    points = copyList
                ){
                    // The remembered start value from createPolygonPoints is computed on first
                    // composition only. After that, this block sets the points to the state's
                    // updatedList itself, so later edits to the list reach the polygon.
                    copyList = updatedList
                    // The 0.4 fill opacity keeps the satellite imagery visible through the filled
                    // area. The fill color comes from filedColor, which starts as newBlue's ARGB
                    // value and is replaced whenever ChangePolygonColor reports an Int.
                    fillOpacity =0.4
                    fillColor = Color(filedColor)

                }

                PointAnnotation(
                    uiStateDelegate.value.markerPoints,

                    ) {
                    // The pin image is drawn at markerPoints, the same point the location button
                    // centers the camera on.
                    iconImage = pinImage

                }
            }
        )
        // The recenter button moves the camera to the current markerPoints rather than to a device
        // fix, so it follows the latest pin in the state.
        Icon(
            painterResource(R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.my_location),
            tint = Color.Black,
            modifier = Modifier
                .clickable(
                    onClick = {
                        mapViewportState.setCameraOptions {
                            // Only the center is set, so zoom, bearing and pitch keep their
                            // current values during the jump.
                            center(uiStateDelegate.value.markerPoints)
                        }
                    }
                )
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, shape = RoundedCornerShape(15))
                .padding(10.dp)
        )

        // The result panel is a single MotionLayout child. Its height depends on whether the
        // action row below is composed.
        Column(
            modifier = Modifier
                .layoutId("bottomLocationRectangle")
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // Weights 8:2 give the distance texts 80% of the width and the reset icon the
            // remaining 20%.
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()){
                Column(
                    modifier = Modifier.weight(8f),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.area_),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                        fontSize = 12.sp,
                        color = Color.Black,
                        maxLines = 2
                    )
                    // SpaceAround spreads the km, feet and cm strings evenly with half gaps at the
                    // edges. Each string is shown exactly as the state formats it.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        Text(
                            text = uiStateDelegate.value.kmDistance,
                            modifier = Modifier,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                        Text(
                            text = uiStateDelegate.value.feetDistance,
                            modifier = Modifier,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                        Text(
                            text = uiStateDelegate.value.cmDistance,
                            modifier = Modifier,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                            color = Color.Black,
                            fontSize = 12.sp
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .weight(2f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the reset icon sends ResetMarkerPoints. The icon is a child of the
                    // panel's inner Row, so that Row positions it.
                    Icon(
                        painterResource(R.drawable.ic_back_reset),
                        contentDescription = stringResource(R.string.my_location),
                        tint = Color.Black,
                        modifier = Modifier
                            .clickable(
                                onClick = { viewModel.onEvent(AreaMeasureUiEvent.ResetMarkerPoints) }
                            )
                            .layoutId("currentLocationBtn")
                            .size(40.dp)
                            .background(
                                lightBlue,
                                shape = RoundedCornerShape(15)
                            )
                            .padding(10.dp)
                    )
                }
            }

            // This gap separates the distances from the action buttons and is present even when
            // the buttons are hidden.
            Spacer(modifier = Modifier.height(12.dp))
            // This check rejects three strings, "", "0.00km" and "0.0km", while the top bar check
            // rejects only the first two. With "0.0km", the saved link shows but these buttons do
            // not.
            if(uiStateDelegate.value.kmDistance!=""&&uiStateDelegate.value.kmDistance!="0.00km"&&uiStateDelegate.value.kmDistance!="0.0km") {


                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top
                ) {
                    // Equal weights with 12 dp outer and 6 dp inner padding make the two buttons
                    // the same width, separated by a 12 dp gap.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 12.dp, end = 6.dp)
                            .height(50.dp),
                        onClick = {
                            viewModel.onEvent(AreaMeasureUiEvent.ClearArea)
                        },
                        shape = RoundedCornerShape(15),
                        border = BorderStroke(1.dp, textGray),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.Black
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.clear_all),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 2.sp,
                            fontFamily = poppinsFamily,
                        )
                    }
                    // Saving does not call the view model directly. It raises the local flag, and
                    // SaveAreaBottomSheet, which receives the view model, handles the rest.
                    Button(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 6.dp, end = 12.dp)
                            .height(50.dp),
                        onClick = {
                            saveAreaBottomSheet.value=true

                        },
                        shape = RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = newBlue,
                            contentColor = Color.White
                        )
                    ) {
                        Text(
                            text = stringResource(R.string.save_area),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 2.sp,
                            fontFamily = poppinsFamily
                        )
                    }
                }

            }
        }
        // The banner slot has zero height and no content, so it reserves a constraint anchor
        // without taking space.
        Row(
            modifier = Modifier
                .height(0.dp)
                .layoutId("bannerAd")
                .padding(vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
        }

        // The sheet stays composed while the flag is true. Its onDismiss resets the flag, which
        // removes the sheet on the next composition.
        if (saveAreaBottomSheet.value) {
            SaveAreaBottomSheet(
                viewModel, onDismiss = {
                    saveAreaBottomSheet.value=false
                })
        }



    }

}
