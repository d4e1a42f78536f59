/*
 * Builds the nearby-location screen, stacked from top to bottom as a banner ad area, a
 * satellite-streets map and a white detail panel. The detail panel shows the place name, address,
 * postal code, latitude, longitude and two action buttons. All displayed data comes from one
 * snapshot of NearbyNavigationViewModel.uiState, so the map marker, the recenter button and the
 * panel texts always agree with each other. A ConstraintSet places the four top-level children by
 * their layoutId strings. Ad callbacks report back to the same view model.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import android.annotation.SuppressLint
import android.widget.Toast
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.PoppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.TextGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.geojson.Point
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.rememberMapState
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * The lint suppression covers location-permission checks for the whole composable. bannerAdState
 * comes from the caller, and the view model defaults to the Hilt instance scoped to the current
 * ViewModelStoreOwner.
 */
@SuppressLint("MissingPermission")
@Composable
fun NearbyNavigationScreen(
    bannerAdState: AdsResults,
    viewModel: NearbyNavigationViewModel = hiltViewModel()
) {
    // Each emission of the state flow recomposes the screen. Click lambdas below read uiState as
    // captured at the most recent composition, not at the moment of the click.
    val uiState by viewModel.uiState.collectAsState()
    // The viewport state survives recomposition. The recenter icon moves the camera by calling
    // flyTo on it rather than by rebuilding the map.
    val mapViewportState = rememberMapViewportState()
    val mapState = rememberMapState()
    // Holds the marker drawable passed to markerContent. There is no setter, so within this screen
    // it stays at the red location icon.
    val markerResourceId by remember { mutableIntStateOf(R.drawable.ic_my_location_red) }
    // Remembered flag that the "get direction" button sets to true. Being remembered, it keeps its
    // value across recompositions of this screen.
    var requestPermission by remember { mutableStateOf(false) }

    // Children are placed by their layoutId
    val constraintSet = ConstraintSet {
        // These four ids must match the layoutId modifiers in the content exactly. A child whose
        // id differs gets none of the constraints written here.
        val bannerAd = createRefFor("bannerAd")
        val mapView = createRefFor("mapView")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val bottomLocationRectangle = createRefFor("bottomLocationRectangle")

        // The column holding the loading placeholder and the banner carries the "bannerAd" id,
        // and the map's top edge is linked to it.
        constrain(bannerAd) { top.linkTo(parent.top) }
        // The map's top is linked to the banner column's bottom and its bottom to the panel's top,
        // with fillToConstraints height. As a result, the map's height is exactly the remaining
        // gap and changes whenever the banner column or the panel changes height.
        constrain(mapView) {
            top.linkTo(bannerAd.bottom)
            bottom.linkTo(bottomLocationRectangle.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
        // The button is anchored to the parent's end and to the panel's top. Because it is emitted
        // after the map in the content lambda, it draws on top of the map's lower-right corner.
        constrain(currentLocationBtn) {
            end.linkTo(parent.end)
            bottom.linkTo(bottomLocationRectangle.top)
        }
        // The panel hugs the bottom edge and sizes to its own content, which in turn decides how
        // much height is left for the map.
        constrain(bottomLocationRectangle) { bottom.linkTo(parent.bottom) }
    }

    // Children are emitted in this order: banner column, map, recenter icon, panel. Later children
    // draw over earlier ones wherever they overlap.
    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = Modifier.fillMaxSize(),
        content = {
            Column(modifier = Modifier.layoutId("bannerAd").fillMaxWidth()) {
            // Only the Loading state draws anything here: a 60 dp light-grey placeholder with a
            // loading label. The collapsible banner below is composed in every state, so while
            // loading both the placeholder and the banner sit in the column.
            when (bannerAdState) {
                is AdsResults.Loading -> {
                    Box(
                        modifier = Modifier
                            .layoutId("bannerAd")
                            .fillMaxWidth()
                            .height(60.dp)
                            .background(Color.LightGray),
                        contentAlignment = Alignment.Center
                    ) {
                        androidx.compose.material3.Text(
                            text = stringResource(R.string.loading_advertisement),
                            color = Color.Black,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                is AdsResults.Failed -> {

                }
                is AdsResults.Success -> {

                }
            }
            // The banner gets a remote-config ad id, the screen tag "nearby_map" and a shared
            // background colour. An impression marks the banner as loaded in the view model, and a
            // click calls adimpression on it.
            CollapsibleBannerAd(
                adId = RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
                screenName = "nearby_map",
                bgColor = Constant.nearByBackCol,
                onAdImpression = {
                    viewModel.setAdLoadedAdmobBanner(true)
                },
                onAdClicked = {
                    viewModel.adimpression()
                }

            )
            }

            MapboxMap(
                modifier = Modifier.layoutId("mapView"),
                mapViewportState = mapViewportState,
                mapState = mapState,
                style = { MapStyle(style = Style.SATELLITE_STREETS) },
            ) {
                // Runs inside the map's content scope, so whatever markerContent emits is tied to
                // this map. It is recomposed with each new uiState.
                markerContent(markerResourceId, uiState)
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_my_location),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickable {
                        // Coordinates are stored as text and parsed only when the icon is tapped.
                        // For example, lat "31.52" and lng "74.35" become the point (74.35,
                        // 31.52), because fromLngLat takes longitude first.
                        val lat = uiState.lat.toDoubleOrNull()
                        val lng = uiState.lng.toDoubleOrNull()
                        // If either string fails to parse, for instance when it is empty or not
                        // numeric, the tap does nothing and the camera stays where it is.
                        if (lat != null && lng != null) {
                            mapViewportState.flyTo(cameraOptions { center(Point.fromLngLat(lng, lat)) })
                        }
                    }
                    .layoutId("currentLocationBtn")
                    .size(40.dp)
                    .background(Color.White, RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black,
            )

            Column(
                modifier = Modifier
                    .layoutId("bottomLocationRectangle")
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The context is read during composition because CompositionLocals cannot be read
                // inside the click lambda. The Toast on the address button uses this captured
                // value.
                val context = LocalContext.current
                Text(
                    text = uiState.placeName,
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = PoppinsFamily,
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp)
                )

                // Pairs the red location icon with the address text. The text's 6 dp top padding,
                // against 8 dp for the icon, roughly lines its first line up with the icon.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_my_location_red),
                        contentDescription = stringResource(id = R.string.my_location),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 8.dp)
                            .size(24.dp)
                    )

                    // Long addresses are cut to two lines with an ellipsis, so the panel's height,
                    // and therefore the map's, stays bounded.
                    Text(
                        text = uiState.placeLocation,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = PoppinsFamily,
                        modifier = Modifier.padding(start = 8.dp, top = 6.dp),
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis, maxLines = 2
                    )
                }

                // The three children share weight 1f each, so postal code, latitude and longitude
                // each get a third of the row after the 20 dp side padding.
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.postal_code),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = PoppinsFamily
                        )
                        // The postal value is limited to one ellipsized line so that a long code
                        // cannot push its column taller than its neighbours.
                        Text(
                            text = uiState.postal,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.latitude),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = PoppinsFamily
                        )
                        // Shows the same latitude text that the recenter icon parses, so a value
                        // that displays but is not numeric will not move the camera.
                        Text(
                            text = uiState.lat,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.longitude_),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = PoppinsFamily
                        )

                        Text(
                            text = uiState.lng,
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

                // Keeps 12 dp between the coordinate row and the action buttons.
                Spacer(modifier = Modifier.height(12.dp))

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Weights of 4f and 6f split the row 40/60 between the two buttons. Each
                    // button's padding is applied inside its share, so both keep a 50 dp height.
                    // Tapping this button shows the current placeLocation in a short Toast.
                    Button(
                        onClick = {
                            Toast.makeText(context, uiState.placeLocation, Toast.LENGTH_SHORT).show()
                        }, modifier = Modifier
                            .weight(4f)
                            .padding(start = 12.dp, end = 6.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White, contentColor = Color.Black
                        ),
                        border = BorderStroke(1.dp, TextGray)

                    ) {
                        Text(
                            text = stringResource(R.string.get_address),
                            color = Color.Black,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily
                        )
                    }

                    // Tapping this button only sets the remembered requestPermission flag to true.
                    // It does not navigate anywhere itself.
                    Button(
                        onClick = { requestPermission = true }, modifier = Modifier
                            .weight(6f)
                            .padding(start = 6.dp, end = 12.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(15),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = NewBlue, contentColor = Color.White
                        ),

                        ) {
                        Text(
                            text = stringResource(R.string.get_direction),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = PoppinsFamily
                        )
                    }
                }
            }
        })
}
