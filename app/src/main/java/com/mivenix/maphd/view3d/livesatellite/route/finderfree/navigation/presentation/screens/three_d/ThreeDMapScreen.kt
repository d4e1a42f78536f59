/*
 * Shows a 3D map screen with a search bar row on top, a Mapbox map with a recenter button in the
 * middle, and an optional small native ad at the bottom. The column splits its height by weights
 * of 1, 8 and 1. The view model supplies a current point that sets the starting camera and is the
 * target for every camera fly. A non-empty search address asks the view model to resolve that
 * address. Once the map is composed, a map effect waits for the style to load, adds an extruded
 * buildings layer through the Style extension, and turns on the location puck.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.style.GenericStyle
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
import androidx.compose.runtime.getValue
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
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.locationcomponent.location

@Composable
fun ThreeDMapStyle(
) {
    GenericStyle(
        "mapbox://styles/mapbox/standard"
    )
}

/**
 * searchAddress may be empty, which means no lookup is made. moveToSearch receives "mic" or
 * "search" depending on which part of the search view was tapped.
 */
@Composable
fun ThreeDMapScreen(
    viewModel: ThreeDViewModel = hiltViewModel(),
    searchAddress: String,
    moveToSearch: (String) -> Unit,
) {
    // Read further down only for the native ad view.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on the address, so the lookup runs again only when the text changes. An empty
        // string skips it, which is what the preview passes.
        LaunchedEffect(key1 = searchAddress) {
            if (searchAddress.isNotEmpty())
                viewModel.getPoint(searchAddress)
        }
        val currentPoint by viewModel.currentPoint.collectAsStateWithLifecycle()

        // The initializer runs only when the state is first created, so the camera starts at
        // whatever currentPoint holds then. Later point changes reach the camera only through the
        // flyTo calls below.
        val mapViewportState = rememberMapViewportState {
            setCameraOptions {
                center(currentPoint)
                zoom(15.5)
                pitch(45.0)
            }
        }


        // This runs on first composition and again each time the point changes. Each run flies to
        // the point at zoom 17, closer than the 15.5 start.
        LaunchedEffect(key1 = currentPoint) {
            val cameraPosition = CameraOptions.Builder().center(currentPoint).zoom(17.0).build()
            mapViewportState.flyTo(cameraPosition)

        }

        // Column weights are shared only among children that are present. When the ad column is
        // left out, the height splits 1:8 between this row and the map.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BorderSearchView(
                searchAddress,
                onMicClick = {
                    moveToSearch.invoke("mic")
                },
                onTextClick = {
                    moveToSearch.invoke("search")
                }
            )
        }

        // Nothing here reassigns it, so the puck always uses this marker drawable.
        val markerResourceId by remember { mutableIntStateOf(R.drawable.ic_point_marker) }
        // The refs are matched by their string ids against the layoutId modifiers below. A typo on
        // either side leaves that child unconstrained.
        val constraints = ConstraintSet {
            val mapView = createRefFor("mapView")
            val currentLocationBtn = createRefFor("currentLocationBtn")

            constrain(mapView) {
                width = Dimension.matchParent
                height = Dimension.matchParent
            }
            // The button sits 12dp from the map's end edge and 24dp above its bottom edge.
            constrain(currentLocationBtn) {
                end.linkTo(mapView.end, margin = 12.dp)
                bottom.linkTo(mapView.bottom, margin = 24.dp)
            }
        }

        ConstraintLayout(
            constraintSet = constraints,
            modifier = Modifier
                .fillMaxWidth()
                .weight(8f)
        ) {

            MapboxMap(
                modifier = Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewportState,
                style = {
                    MapStyle(style = Style.MAPBOX_STREETS)
                },
            ) {
                // Keyed on Unit, so it runs once while the map stays in composition. getStyle
                // defers setupBuildings until the style has loaded, so the layer is added to a
                // style that exists.
                MapEffect(Unit) { mapView ->
                    mapView.mapboxMap.getStyle { style ->
                        style.setupBuildings()
                    }
                    mapView.location.updateSettings {
                        enabled = true
                        // The puck's top image is built from the resource id.
                        locationPuck = LocationPuck2D(topImage = ImageHolder.from(markerResourceId))
                    }
                }
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_my_location),
                contentDescription = stringResource(id = R.string.back),
                modifier = Modifier
                    .clickable {
                        // Returns to the starting framing (zoom 15.5, pitch 45) over 2000 ms. The
                        // point-change effect instead uses zoom 17 and the default animation.
                        mapViewportState.flyTo(
                            cameraOptions {
                                center(currentPoint)
                                zoom(15.5)
                                pitch(45.0)
                            },
                            animationOptions = MapAnimationOptions.Builder().duration(2000).build(),
                        )
                    }
                    .layoutId("currentLocationBtn")
                    .size(40.dp)
                    .background(Color.White, RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black,
            )

        }


        // The ad column appears only after the view model provides an ad view and while no in-app
        // purchase is recorded.
        state.nativeAdView?.let { nativeAdView ->
            if (!RemoteConstant.IN_APP_PURCHASED) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // All three flags must pass. If one fails, the empty column still takes its
                    // weight-1 share of the height.
                    if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_THREE_D_NATIVE_IS_ENABLED) {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 0.dp, vertical = 0.dp)
                                .fillMaxWidth()
                                .wrapContentHeight(), contentAlignment = Alignment.TopStart
                        ) {
                            AdmobNativeSmall(nativeAdView = nativeAdView)
                        }
                    }
                }
            }

        }


    }
}

// 3D buildings layer
fun Style.setupBuildings() {
    // Draws features from the "building" source layer of the "composite" source. The filter keeps
    // only features whose extrude property equals the literal "true". Each block rises from
    // min_height to height, so a feature with min_height 10 and height 30 becomes a 20-unit block
    // that starts 10 units up. The 15.0 minimum zoom keeps it hidden below zoom 15, and both
    // camera zooms used on the screen (15.5 and 17) are above that.
    val layer = FillExtrusionLayer("3d-buildings", "composite").apply {
        sourceLayer("building")
        filter(Expression.eq(Expression.get("extrude"), Expression.literal("true")))
        minZoom(15.0)
        fillExtrusionColor(android.graphics.Color.parseColor("#aaaaaa"))
        fillExtrusionHeight(Expression.get("height"))
        fillExtrusionBase(Expression.get("min_height"))
        fillExtrusionOpacity(0.6)
        fillExtrusionAmbientOcclusionIntensity(0.3)
        fillExtrusionAmbientOcclusionRadius(3.0)
        fillExtrusionEdgeRadius(0.6)
    }
    // addLayer with no position places the layer above the style's existing layers.
    addLayer(layer)
}

@Composable
private fun Preview() {
    // Uses the default hiltViewModel and an empty address, so no lookup is started.
    ThreeDMapScreen(
        searchAddress = "",
        moveToSearch = {}
    )
}
