package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.GenericStyle
import android.annotation.SuppressLint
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.isNetworkAvailable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * A composable lambda that applies a map style by its style URI through GenericStyle.
 */
val satelliteStyle: @Composable () -> Unit = {
    GenericStyle("mapbox://styles/mapbox/satellite-streets-v12")
}

/**
 * Builds a satellite map screen: the view model supplies the camera target as lifecycle-aware
 * state, local state holds tilt and whether the places list is shown, and a banner slot at the
 * bottom sets where the map, buttons and list end. The caller passes bannerAdState; this screen
 * only asks the view model to start loading and reacts to the state it gets back.
 */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun FamousPlaceMapScreen(
    viewModel: FamousPlaceMapViewModel = hiltViewModel(),
    bannerAdState: AdsResults<AdView>,
) {

    // Each collected value is read during composition, so any new emission from the view model
    // recomposes this screen.
    val currentPoint by viewModel.currentPoint.collectAsStateWithLifecycle()
    val zoomLevel by viewModel.zoomLevel.collectAsStateWithLifecycle()
    val bearing by viewModel.bearing.collectAsStateWithLifecycle()

    var showPlacesList by remember { mutableStateOf(false) }

    // Tilt is kept locally rather than in the view model, so it resets to flat whenever this
    // composable leaves composition and returns.
    val tilt = remember { mutableDoubleStateOf(0.0) }
    // This initializer runs only on the first composition, so it fixes the starting camera. Later
    // changes to the point or tilt reach the map only through the flyTo effect below.
    val mapViewportState = rememberMapViewportState {
        setCameraOptions {
            center(currentPoint)
            zoom(zoomLevel)
            bearing(bearing)
            pitch(tilt.doubleValue)
        }
    }

    // Needed only for the network check, which runs again on every recomposition because
    // shouldLoadAd is not remembered.
    val context = LocalContext.current

    // Determine if ad should be loaded based on remote config
    val shouldLoadAd = RemoteConstant.ADMOB_MAIN_SWITCH &&
            RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID.isNotEmpty() &&
            RemoteConstant.ADMOB_FAMOUS_BANNER_IS_ENABLED &&
            context.isNetworkAvailable()

    // Request ad from ViewModel only if it's enabled
    LaunchedEffect(shouldLoadAd) {
        // The effect is keyed on shouldLoadAd, so it runs on first composition and again each time
        // that flag flips. It reads bannerAdState as it is at launch, so a banner already marked
        // Success or Failed is never requested a second time.
        if (shouldLoadAd && bannerAdState !is AdsResults.Success && bannerAdState !is AdsResults.Failed) {
            viewModel.startAdLoading()
        }
    }


    // Update camera when the location or tilt changes
    LaunchedEffect(currentPoint?.latitude(), tilt.doubleValue) {
        // The keys are the latitude and the tilt. When either changes, the running flight is
        // cancelled and a new one starts. Zoom and bearing are read fresh when the effect
        // launches, so they only take effect when one of the keys changes.
        val cameraOptions = CameraOptions.Builder()
            .center(currentPoint)
            .zoom(zoomLevel)
            .bearing(bearing)
            .pitch(tilt.doubleValue)
            .build()
        mapViewportState.flyTo(cameraOptions)
    }

    // The same value sets the row height and the eiffel button margin, so changing it in one place
    // keeps the button sitting right on top of the list.
    val listHeight = 100.dp

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        , verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {


        // weight(1f) gives the constraint layout all the column height left over, so the bottom of
        // the layout is the bottom of the screen area.
        ConstraintLayout(
            modifier = Modifier
                .weight(1f)
        ) {
            // The ad ref is the anchor for the map, the eiffel button and the list, so all three
            // move when the banner slot changes height.
            val (map, eiffel, threeD, list, ad) = createRefs()

            MapboxMap(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(map) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Ending the map at ad.top keeps the banner from covering the map, even
                        // though the map asks for full size.
                        bottom.linkTo(ad.top)
                    },
                mapViewportState = mapViewportState,
                style = {
                    MapStyle(style = Style.SATELLITE_STREETS)
                }
            )

            // Background comes before clickable and padding, so the whole 40 dp square reacts to
            // taps and the drawable is inset 10 dp on each side.
            Image(
                painter = painterResource(id = R.drawable.ic_eiffel),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .background(Color(0xFF5BB5FF), shape = RoundedCornerShape(15))
                    .clickable { showPlacesList = !showPlacesList }
                    .padding(10.dp)
                    .constrainAs(eiffel) {
                        // Example: with the list shown, the margin is 100 dp, which lifts the
                        // button exactly the height of the 100 dp row anchored at ad.top.
                        start.linkTo(parent.start)
                        // keep the button above the places list while it is shown
                        bottom.linkTo(ad.top, margin = if (showPlacesList) listHeight else 0.dp)
                    }
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_3d),
                contentDescription = null,
                tint = Color.Black,
                modifier = Modifier
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    // Changing tilt restarts the camera effect above, which flies the map between
                    // flat and a 60 degree tilt.
                    .clickable(onClick = TiltToggle(tilt))
                    .padding(10.dp)
                    .constrainAs(threeD) {
                        // Chained to the eiffel button's bottom, so this button shifts up and down
                        // with it when the list opens or closes.
                        top.linkTo(eiffel.bottom)
                        start.linkTo(parent.start)
                    }
            )
            // The row is only composed while the list is open, so its items leave composition
            // whenever it closes.
            if (showPlacesList) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(listHeight)
                        .background(Color.White)
                        .constrainAs(list) {
                            bottom.linkTo(ad.top)
                        }
                ) {
                    // The view model is handed over so the row content can get its places and
                    // actions from it.
                    LazyRow(content = FamousPlacesRowContent(viewModel))
                }
            }

            // Only the Loading state draws anything here: a 60 dp grey placeholder at the bottom
            // of the parent. Success and Failed add nothing in this branch.
            when (bannerAdState) {
                is AdsResults.Loading-> {
                    Box(
                        modifier = Modifier
                          .fillMaxWidth()
                            .height(60.dp)
                          .background(Color.LightGray)
                          .constrainAs(ad) {
                                bottom.linkTo(parent.bottom)
                          },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.loading_advertisement),
                            color = Color.Black,
                            fontSize = 12.sp,
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                is AdsResults.Success -> {
                }

                is AdsResults.Failed -> {
                }
            }
            // This Box is always composed. With shouldLoadAd false it has no child, so its height
            // is zero and ad.top sits on the parent's bottom, letting the map reach the bottom
            // edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(ad) {
                        bottom.linkTo(parent.bottom)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                if (shouldLoadAd) {
                    // The load and failure callbacks are empty, so nothing on this screen changes
                    // when the banner loads or fails.
                    CollapsibleBannerAd(
                        adID = RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
                        from = "famous_map",
                        collapsiblePosition = "bottom",
                        onAdLoad = {},
                        onFailedToLoad = {}
                    )
                }
            }
        }

    }


}
