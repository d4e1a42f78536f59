/*
 * Renders a screen that shows the current point on a Mapbox map, with its address, latitude and
 * longitude, copy and share buttons, a five-column grid under a nearby places heading, and an
 * optional small native ad. MyLocationScreen reads one UI state flow from MyLocationViewModel
 * through collectAsStateWithLifecycle, so collection pauses while the lifecycle is below started
 * and each new value recomposes the screen. The State object itself, not just its value, is handed
 * to the copy, share and fly-to actions, so each tap reads whatever state is current at that
 * moment. Camera movement comes from the viewport state: its initializer sets the first camera,
 * and a LaunchedEffect moves it when the point's coordinates change.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeSmall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * Preview with a gotoNext lambda that does nothing; the view model still comes from the
 * hiltViewModel default argument.
 */
@Preview
@Composable
private fun Preview() {
    MyLocationScreen(
        gotoNext = { query, _, _ -> }
    )
}

@Composable
fun MyLocationScreen(model: MyLocationViewModel = hiltViewModel(), gotoNext: (String, Int, Int) -> Unit) {
    // Keeps the State wrapper in its own val because the action objects below take it; uiState on
    // the next line is a delegate that reads state.value on every use.
    val state = model.uiState.collectAsStateWithLifecycle()
    val uiState by state
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The initializer seeds the viewport only when it is first created, centred on the point
        // known then at zoom 15.5; later point changes reach the camera only through the
        // LaunchedEffect below.
        val mapViewPortState = rememberMapViewportState {
            setCameraOptions {
                center(uiState.currentPoint)
                zoom(15.5)
            }
        }
        // Keyed on latitude and longitude, so a new point that changes either one re-flies the
        // camera. Each such change re-centres at zoom 12.0, wider than the 15.5 the viewport
        // starts with.
        LaunchedEffect(uiState.currentPoint?.latitude(), uiState.currentPoint?.longitude()) {
            // Also runs once when the screen first enters composition, so the camera starts a fly
            // from the seeded 15.5 view to 12.0 straight away, not only on later changes.
            mapViewPortState.flyTo(
                CameraOptions.Builder().apply {
                    center(uiState.currentPoint)
                    zoom(12.0)
                }.build()
            )
        }
        // Remembered so the same mutable int state survives recomposition; MapMarkerContent
        // receives this holder, which starts at the ic_point_marker drawable.
        val markerResourceId = remember { mutableIntStateOf(com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.drawable.ic_point_marker) }
        // The three names given to createRefFor must match the layoutId strings on the children
        // below, or that child gets none of these constraints.
        val constraintSet = ConstraintSet {
            val mapView = createRefFor("mapView")
            val currentLocationBtn = createRefFor("currentLocationBtn")
            val bottomLocationRectangle = createRefFor("bottomLocationRectangle")
            // Ties the map's bottom edge to the top of the bottom panel, so the map sits directly
            // above it and spans the full width.
            constrain(mapView) {
                bottom.linkTo(bottomLocationRectangle.top)
                height = Dimension.fillToConstraints
                width = Dimension.matchParent
            }
            // The panel is pinned to the parent bottom and takes its content's height, so a longer
            // address or a taller grid moves its top edge, and the map's bottom with it, upward.
            constrain(bottomLocationRectangle) {
                bottom.linkTo(parent.bottom)
                height = Dimension.wrapContent
                width = Dimension.matchParent
            }
            // Placed relative to the map, 12 dp in from its end and 24 dp above its bottom, so the
            // button moves with the map when the panel changes height.
            constrain(currentLocationBtn) {
                end.linkTo(mapView.end, 12.dp)
                bottom.linkTo(mapView.bottom, 24.dp)
            }
        }
        val context = LocalContext.current
        // Weight 8 against the ad column's weight 1: with the ad column present this area gets 8/9
        // of the height, for example 800 px of a 900 px column; without it, this is the only
        // weighted child and takes all the remaining height.
        ConstraintLayout(constraintSet, modifier = Modifier
            .fillMaxWidth()
            .weight(8f)) {
            // Draws with the standard style; marker content comes from MapMarkerContent, whose
            // Content is called inside the map's content lambda with that object as receiver.
            MapboxMap(
                Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewPortState,
                style = { MapStyle(style = Style.STANDARD) },
            ) {
                with(MapMarkerContent(markerResourceId)) { Content() }
            }
            // Serves as the recentre button; size 40 dp is applied before the background and the
            // 10 dp padding, so the glyph is drawn in the inner 20 dp.
            Icon(
                painter = painterResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.drawable.ic_my_location),
                contentDescription = stringResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.string.back),
                modifier = Modifier
                    // The action reads the state when tapped, so it flies to the latest location.
                    .clickable(onClick = FlyToCurrentLocationAction(mapViewPortState, state))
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
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Image(
                        painter = painterResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.drawable.ic_my_location_red),
                        contentDescription = stringResource(
                            id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.string.my_location
                        ),
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp)
                            .size(24.dp)
                    )
                    // Capped at two lines with an ellipsis, which also bounds how tall the panel,
                    // and so how short the map, can get from the address alone.
                    Text(
                        text = uiState.currentLocation,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = poppinsFamily,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.padding(start = 12.dp, top = 12.dp)
                    )
                }
                // Two weight-1 columns split the row, after 20 dp padding on each side, into equal
                // halves for latitude and longitude.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.string.latitude),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                        )
                        // lat and lng are already strings in the UI state and are shown as given,
                        // on one line with an ellipsis.
                        Text(
                            text = uiState.lat,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.string.longitude_),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                        )
                        Text(
                            text = uiState.lng,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                    }
                }
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Weights 4 and 6 split the row 40/60 between copy and share; on a 360 dp row
                    // that is 144 dp and 216 dp before each button's own padding, and the 6 dp end
                    // and start paddings meet to form a 12 dp gap. Both actions take the context
                    // and the state holder, so they act on the address current at tap time.
                    Button(
                        modifier = Modifier
                            .weight(4f)
                            .padding(start = 12.dp, end = 6.dp)
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                        onClick = CopyAddressAction(context, state),
                        shape = RoundedCornerShape(15),
                        border = BorderStroke(1.dp, textGray),
                        content = copyButtonContent
                    )
                    Button(
                        modifier = Modifier
                            .weight(6f)
                            .padding(start = 6.dp, end = 12.dp)
                            .height(50.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = newBlue,
                            contentColor = Color.White,
                        ),
                        onClick = ShareAddressAction(context, state),
                        shape = RoundedCornerShape(15),
                        content = shareButtonContent
                    )
                }
                // One-line heading placed above the grid, with the same 12 dp start inset as the
                // address row.
                Text(
                    text = stringResource(id = com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R.string.your_nearby_places),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                    maxLines = 1,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp)
                )
                Spacer(Modifier.height(9.dp))
                // Five fixed columns, filled by MyLocationGridContent. gotoNext is passed through so
                // a tapped item can go to the next screen.
                LazyVerticalGrid(columns = GridCells.Fixed(5), content = MyLocationGridContent(gotoNext))
            }
        }
        // The ad area requires a native ad view in the state and no in-app purchase. The weight-1
        // column, with its ninth of the height, is laid out whenever this check passes, even if
        // the inner flags then leave it empty.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.weight(1f),
            ) {
                // The ad renders only if all three remote settings hold: the main AdMob switch, a
                // non-empty small native ad key and the location-screen flag.
                if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_LOCATION_NATIVE_IS_ENABLED) {
                    Box(
                        modifier = Modifier
                            .padding(vertical = 0.dp, horizontal = 0.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The !! relies on the null check in the outer condition of this same
                        // composition.
                        AdmobNativeSmall(nativeAdView = uiState.nativeAdView!!)
                    }
                }
            }
        }
    }
}
