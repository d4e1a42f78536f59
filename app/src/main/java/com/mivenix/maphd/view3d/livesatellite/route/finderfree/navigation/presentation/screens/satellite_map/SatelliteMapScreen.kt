/*
 * Builds the satellite map screen as a vertical stack: a search bar, the map with a location puck,
 * pin and recenter button, and an optional native ad. The screen reads its state from the view
 * model's flow. A non-empty searchAddress is passed to getPoint, which replaces currentPoint. Each
 * change of currentPoint moves the camera with flyTo and moves the pin. Clicks on the search bar
 * go back to the caller through moveToSearch. The effect and the button both move the camera
 * through one shared viewport state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.style.GenericStyle
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import com.mapbox.maps.plugin.locationcomponent.location
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeSmall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.rememberIconImage
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle

private val satelliteStreetsStyle: @Composable () -> Unit = { GenericStyle("mapbox://styles/mapbox/satellite-streets-v12") }

private val headingPuckContent: @Composable MapboxMapScope.() -> Unit = {

    MapEffect { mapView ->
        mapView.mapboxMap
        mapView.location.apply {
            enabled = true
            puckBearingEnabled = true
            puckBearing = PuckBearing.HEADING
            locationPuck = createDefault2DPuck(true)
        }
    }

}

@Composable
private fun SatelliteMapScreenPreview() {

    SatelliteMapScreen(searchAddress = "", moveToSearch = {})
}

/**
 * Silences lint's missing-permission warning, which the location component enabled below raises.
 */
@SuppressLint("MissingPermission")
@Composable
fun SatelliteMapScreen(
    model: SatelliteMapViewModel = hiltViewModel(),
    searchAddress: String,
    moveToSearch: (addressName: String) -> Unit
) {
    // Collection stops while the lifecycle is below STARTED. Lambdas that read uiState.value, like
    // the button's click handler, get the value current when they run, not the value from
    // composition.
    val uiState = model.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on searchAddress, so a lookup starts on the first composition and again each time
        // the address changes. An empty address starts none, so the map stays on the GPS point.
        LaunchedEffect(searchAddress) {
            if (searchAddress.isNotEmpty()) {
                model.getPoint(searchAddress)
            }
        }

        // The builder runs only when the viewport state is first remembered, so this centre is the
        // point known at that moment, possibly null, and later changes come only from flyTo.
        val mapViewportState = rememberMapViewportState {
            setCameraOptions {
                center(uiState.value.currentPoint)
                zoom(15.5)
            }
        }

        // Fly to the point whenever it changes
        LaunchedEffect(uiState.value.currentPoint) {
            // This also runs on first composition, so the map starts at zoom 15.5 and immediately
            // flies out to 12.0.
            mapViewportState.flyTo(cameraOptions = cameraOptions {
                center(uiState.value.currentPoint)
                zoom(12.0)
            })

        }

        // The weights split the column's height: this row takes 1, the map 8 and the ad area 1
        // when present. With a screen 900 px tall and no ad, the row gets 100 px and the map 800
        // px.
        Row(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar shows the current address. The two clicks are told apart only by the "mic"
            // or "search" string handed to the caller.
            BorderSearchView(
                label = searchAddress,
                onMicClick = {
                    moveToSearch("mic")
                },
                onTextClick = {
                    moveToSearch("search")
                }
            )
        }

        // Held as state because it keys the icon image below; a new drawable id would build a new
        // image for the pin.
        val marker = remember { mutableIntStateOf(R.drawable.ic_point_marker) }

        // The refs bind to children through the "mapView" and "currentLocationBtn" strings, which
        // must match their layoutId modifiers exactly, or those children are not laid out by these
        // constraints.
        val constraints = ConstraintSet {
            val mapbox = createRefFor("mapView")
            val locationBtn = createRefFor("currentLocationBtn")
            //Main Map screen
            constrain(mapbox) {
                width = Dimension.matchParent
                height = Dimension.matchParent
            }
            //Location button
            constrain(locationBtn) {
                // Pins the button 12 dp in from the map's right edge and 24 dp up from its bottom.
                end.linkTo(mapbox.end, margin = 12.dp)
                bottom.linkTo(mapbox.bottom, margin = 24.dp)
            }
        }
        ConstraintLayout(
            constraints,
            modifier = Modifier
                .fillMaxWidth()
                .weight(8f)
        ) {
            // Shares mapViewportState with the effect above and the button below, so their flyTo
            // calls move this map's camera.
            MapboxMap(
                Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewportState,
                style = {
                    MapStyle(style = Style.SATELLITE_STREETS)
                }
            ) {
                // Keyed on Unit, so the puck setup runs once while this map stays in composition.
                // It draws the 2D puck with its bearing arrow.
                MapEffect(Unit) { mapView ->
                    mapView.location.updateSettings {
                        locationPuck = createDefault2DPuck(withBearing = true)
                        enabled = true
                    }
                }
                // The pin stands on the current point (the fix or the searched address).
                val pin = rememberIconImage(key = marker.intValue, painter = painterResource(marker.intValue))
                // No pin is drawn until a first point arrives from GPS or search.
                uiState.value.currentPoint?.let { point ->
                    PointAnnotation(point = point) {
                        iconImage = pin
                    }
                }
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_my_location),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickable {
                        // Re-centres on the latest point at the shared zoom constant, not the 12.0
                        // used when the point changes.
                        mapViewportState.flyTo(cameraOptions = cameraOptions {
                            center(uiState.value.currentPoint)
                            zoom(Constant.MAP_ZOOM_LEVEL)
                        })
                    }
                    .layoutId("currentLocationBtn")
                    .size(40.dp)
                    .background(Color.White, RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )
        }
        // The ad area exists only after the view model has delivered an ad view and no in-app
        // purchase is recorded.
        if (uiState.value.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // The remote switches are checked again at render time. If they turn false while
                // an ad view exists, the weighted column stays and leaves an empty tenth of the
                // height.
                if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_SATELLITE_NATIVE_IS_ENABLED) {
                    Box(modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 0.dp).fillMaxWidth().wrapContentHeight()) {
                        AdmobNativeSmall(
                            nativeAdView = uiState.value.nativeAdView!!)
                    }
                }
            }
        }
    }
}
