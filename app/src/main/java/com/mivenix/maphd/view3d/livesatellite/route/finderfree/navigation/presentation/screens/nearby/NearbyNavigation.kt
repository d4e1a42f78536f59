/*
 * Shows one place on a satellite-streets Mapbox map, with a details panel, a share action and a
 * start-navigation action below the map. Place data flows one way from the view model's uiState
 * into the camera, the marker and the panel texts. A ConstraintSet stacks an optional banner slot,
 * the map and the bottom panel by layout id, and a recenter button floats over the map's lower
 * corner. The banner is requested only when remote switches, a non-empty unit id and the network
 * allow it, and navigation runs only from the permission prompt's first callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import android.content.Intent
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
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.PermissionHandler
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.rememberMapState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * The caller supplies bannerAdState and this composable only reads it. It never sets the state,
 * though it asks the view model to start loading and passes the view model to the two ad handlers.
 * navigation is called from exactly one place: the first callback of the permission prompt.
 */
@Composable
fun NearbyNavigationScreen(
    viewModel: NearbyNavigationViewModel = hiltViewModel(),
    navigation: () -> Unit,
    bannerAdState: AdsResults<AdView>
) {
    // The context is used three times: for the network check that gates the banner, to start the
    // share chooser, and as the receiver of isNetworkAvailable.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Every new
    // uiState recomposes the screen and re-reads the place point, the name, the address, the
    // postal code, the latitude and the longitude.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This flag is held with remember, not rememberSaveable, so it survives recomposition but
    // resets to false if the activity is recreated.
    var showPermissionDialog by remember {
        mutableStateOf(false)
    }
    // This value is the key for rememberIconImage below, so assigning a different drawable id
    // would rebuild the marker bitmap. Nothing in this file reassigns it.
    var markerResourceId by remember {
        mutableIntStateOf(R.drawable.ic_point_marker)
    }
    // Start banner ad loading when screen is first composed
    val shouldLoadAd = RemoteConstant.ADMOB_MAIN_SWITCH &&
            RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID.isNotEmpty() &&
            RemoteConstant.ADMOB_NEARBY_BANNER_IS_ENABLED &&
            context.isNetworkAvailable()

    // The effect is keyed only on shouldLoadAd. It runs on first composition and again only when
    // the flag flips, for example from false to true after network availability changes between
    // recompositions. A later change of bannerAdState alone does not restart it.
    LaunchedEffect(shouldLoadAd) {
        // Loading counts as "not yet loaded", so the view model is asked to start loading. If
        // bannerAdState is Loading and shouldLoadAd is true, startAdLoading is called. If the
        // state is already Success or Failed, nothing is requested again.
        if (shouldLoadAd && bannerAdState !is AdsResults.Success && bannerAdState !is AdsResults.Failed) {
            viewModel.startAdLoading()
        }
    }

    // This initializer runs only when the viewport state is first created. It uses whatever
    // placePoint holds at that moment, and later changes reach the camera only through the flyTo
    // effect and the recenter button.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(uiState.placePoint)
            zoom(17.5)
        }
    }
    val mapState = rememberMapState()

    // The ConstraintSet is built on every recomposition. Its four id strings must match the
    // layoutId modifiers on the children below; an id with no matching child is left
    // unconstrained.
    val set = ConstraintSet {
        val mapView = createRefFor("mapView")
        val currentLocationBtn = createRefFor("currentLocationBtn")
        val bottomLocationRectangle = createRefFor("bottomLocationRectangle")
        val bannerAd = createRefFor("bannerAd")

        // With height fillToConstraints, the map takes exactly the space between the banner's
        // bottom edge and the panel's top edge. A taller panel or a visible banner therefore
        // shrinks the map instead of overlapping it.
        constrain(mapView) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            bottom.linkTo(bottomLocationRectangle.top)
            top.linkTo(bannerAd.bottom)
        }

        // The panel is pinned 2dp above the parent's bottom and sized by its content. This makes
        // it the lower anchor for the map.
        constrain(bottomLocationRectangle) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
            bottom.linkTo(parent.bottom, margin = 2.dp)
        }
        // The button is anchored to the map, not to the parent, so it stays 12dp in from the map's
        // right edge and 24dp above its bottom even as the map resizes. It is composed after the
        // map, which draws it on top.
        constrain(currentLocationBtn) {
            end.linkTo(mapView.end, margin = 12.dp)
            bottom.linkTo(mapView.bottom, margin = 24.dp)
        }
        // The banner slot is the upper anchor for the map. When no banner child is composed, the
        // map is laid out as if the slot had no height.
        constrain(bannerAd) {
            top.linkTo(parent.top)
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }

    }

    // This effect is keyed on the whole place point, so the camera flies again whenever the point
    // changes. It also runs once on first composition, zooming to 17.0 after the initial 17.5.
    LaunchedEffect(uiState.placePoint) {
        // The map first shows zoom 17.5 from the viewport initializer. This effect then animates
        // to zoom 17.0 around the same point, so the first frame shows a slight zoom-out.
        mapViewportState.flyTo(
            CameraOptions.Builder()
                .center(uiState.placePoint)
                .zoom(17.0)
                .build()
        )
    }

    // All direct children are positioned only through their layoutId and the set above. Their
    // order here still decides which one is drawn on top.
    ConstraintLayout(
        constraintSet = set,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // While a requested banner loads, a 60dp grey placeholder takes the "bannerAd" id, so the
        // map starts below it. Success and Failed add nothing here.
        when (bannerAdState) {
            is AdsResults.Loading -> if (shouldLoadAd) {
                // The placeholder appears only when the state is Loading and loading is allowed.
                // If shouldLoadAd is false, a Loading state leaves the slot empty.
                Box(
                    modifier = Modifier
                        .layoutId("bannerAd")
                        .fillMaxWidth()
                        .height(60.dp)
                        .background(Color.LightGray),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.loading_advertisement),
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
        // This is composed in every ad state while shouldLoadAd holds. Its load and fail
        // callbacks report back to the view model.
        if (shouldLoadAd) {
            // The handlers are new objects on every recomposition. Each one receives the view
            // model, and the loaded and failed outcomes are reported back through it.
            CollapsibleBannerAd(
                adID = RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
                from = "nearby_map",
                onAdLoad = NearbyAdLoadedHandler(viewModel),
                onFailedToLoad = NearbyAdFailedHandler(viewModel)
            )
        }

        // The marker is composed inside the map's content only when placePoint is non-null. With a
        // null point the map still renders, but without any annotation.
        MapboxMap(
            Modifier.layoutId("mapView"),
            mapViewportState = mapViewportState,
            mapState = mapState,
            style = { MapStyle(style = Style.SATELLITE_STREETS) },
            content = {
                uiState.placePoint?.let { point ->
                    val marker = rememberIconImage(
                        key = markerResourceId,
                        painter = painterResource(markerResourceId)
                    )
                    // The annotation is placed at the same point the camera centers on, so after
                    // each flyTo the marker sits in the middle of the map.
                    PointAnnotation(point = point) {
                        iconImage = marker
                    }
                }
            }
        )
        // Despite the button's id, tapping it recenters on the place's point from uiState, not on
        // the device's location. It restores the view after the user has panned or zoomed.
        Icon(
            painter = painterResource(id = R.drawable.ic_my_location),
            contentDescription = stringResource(id = R.string.back),
            modifier = Modifier
                .clickable {
                    // The camera options match the effect above: the current placePoint at zoom
                    // 17.0. The point is read at tap time, so the camera uses the latest uiState.
                    mapViewportState.flyTo(
                        CameraOptions.Builder()
                            .center(uiState.placePoint)
                            .zoom(17.0)
                            .build()
                    )
                }
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(
                    Color.White,
                    RoundedCornerShape(15)
                )
                .padding(10.dp),
            tint = Color.Black
        )
        // The panel holds, in order, the place name, the address row, the three-column facts row
        // and the action buttons. Its total height is what the map gives up.
        Column(
            modifier = Modifier
                .layoutId("bottomLocationRectangle")
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The name has no maxLines, so a long name wraps and pushes the panel taller.
            Text(
                text = uiState.placeName,
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                modifier = Modifier.padding(start = 10.dp, top = 5.dp)
            )

            Row {
                Image(
                    painter = painterResource(id = R.drawable.ic_my_location_red),
                    contentDescription = stringResource(R.string.my_location),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp)
                        .size(24.dp)
                )

                // The address is capped at two lines with an ellipsis. The panel's height
                // therefore stays bounded however long the address is.
                Text(
                    text = uiState.placeLocation,
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(start = 8.dp, top = 6.dp)
                )
            }

            // Each of the three columns has weight 1f, so after the 20dp side padding each one
            // gets a third of the row, whatever its text length.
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
                        text = stringResource(R.string.postal_code),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily
                    )
                    // With maxLines 1 and an ellipsis, a long value is cut rather than widening
                    // its third of the row. The same holds for the latitude and longitude values.
                    Text(
                        text = uiState.postal,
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
                        text = stringResource(R.string.latitude),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily
                    )
                    Text(
                        text = uiState.lat,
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
                        text = stringResource(R.string.longitude_),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily
                    )
                    Text(
                        text = uiState.lng,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // This spacer separates the facts row from the buttons; the buttons are the last items
            // in the panel.
            Spacer(Modifier.height(12.dp))
            Row {

                // The share and navigation buttons have weights 4f and 6f, so they split the row's
                // width 40 to 60, before each button's own padding.
                Button(
                    onClick = {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            // The shared text is the name and the address on two lines. For
                            // example, a name "Park" and an address "1 Main St" share as "Park", a
                            // newline, then "1 Main St".
                            putExtra(Intent.EXTRA_TEXT, "${uiState.placeName}\n${uiState.placeLocation}")
                        }
                        context.startActivity(Intent.createChooser(shareIntent, null))
                    },
                    modifier = Modifier
                        .weight(4f)
                        .padding(start = 12.dp, end = 6.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                    border = BorderStroke(1.dp, textGray),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_share),
                        contentDescription = stringResource(R.string.my_location),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Text(
                        text = stringResource(R.string.share),
                        fontSize = 14.sp,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight(500)
                    )
                }

                // This button does not navigate by itself. It only raises the flag, and the flag
                // composes the permission prompt below.
                Button(
                    onClick = { showPermissionDialog = true },
                    modifier = Modifier
                        .weight(6f)
                        .padding(start = 6.dp, end = 12.dp)
                        .height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = newBlue,
                        contentColor = Color.White
                    )
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_show_route),
                        contentDescription = stringResource(R.string.my_location),
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    Text(
                        text = stringResource(R.string.start_navigation),
                        fontSize = 14.sp,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight(500)
                    )
                }

            }
        }
    }
    // The prompt is composed after the ConstraintLayout, outside its constraint set, so the prompt
    // takes no layout id and does not move the map or the panel.
    if (showPermissionDialog) {
        // Of the three callbacks, only the first calls navigation, and it does so before clearing
        // the flag. The other two only clear the flag, so the prompt closes without navigating.
        PermissionHandler(
            "notification",
            stringResource(R.string.enable_notification_permission_for_update),
            {
                navigation()
                showPermissionDialog = false
            },
            { showPermissionDialog = false },
            { showPermissionDialog = false }
        )
    }
}
