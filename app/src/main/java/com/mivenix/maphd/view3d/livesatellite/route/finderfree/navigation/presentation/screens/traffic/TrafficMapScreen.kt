/*
 * Shows a traffic map screen with a search bar on top, a Mapbox map in traffic style in the
 * middle, and a four-level traffic legend at the bottom. A non-empty searchAddress is passed to
 * viewModel.getPoint. The view model's currentPoint flow then drives the camera, and its pinPoint
 * flow drives a marker on the map. Two overlay buttons act only on local state: one switches
 * between the day and night traffic styles, the other flies back to currentPoint. A ConstraintSet
 * places every child by matching the layoutId strings given to each composable.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.drawable.toBitmap
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.BorderSearchView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mapbox.maps.Style
import com.mapbox.maps.dsl.cameraOptions
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.style.MapStyle

/** The search screen's argument for a typed search. */
private const val SCREEN_SEARCH = "search"

/**
 * Renders the screen for one searchAddress, where an empty string means no lookup is made. It
 * calls moveToSearch with the constant "search" whenever the search bar's text or mic is tapped.
 */
@Composable
fun TrafficMapScreen(
    viewModel : TrafficViewModel = hiltViewModel(),
    searchAddress: String,
    moveToSearch:(String) ->Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Keyed on searchAddress, so the lookup runs again only when the string changes and not on
        // every recomposition.
        LaunchedEffect(searchAddress) {
            if (searchAddress.isNotEmpty()) {
                viewModel.getPoint(searchAddress)
            }
        }


        // Both flows are read through their State objects' value, so any composable or effect that
        // reads them recomposes or restarts when they emit.
        val  currentPoint = viewModel.currentPoint.collectAsStateWithLifecycle()
        val pinPoint = viewModel.pinPoint.collectAsStateWithLifecycle()
        // Held with remember, so the chosen style lasts across recompositions of this screen but
        // resets to TRAFFIC_DAY when the screen leaves composition.
        val defaultMapStyle = remember {
            mutableStateOf(
                Style.TRAFFIC_DAY
            )
        }

        // The init block only sets the starting camera, at zoom 15.5 on whatever currentPoint
        // holds at that moment. Later point changes reach the camera through the keyed effect
        // below.
        val mapViewportState = rememberMapViewportState {
            setCameraOptions {
                center(currentPoint.value)
                zoom(15.5)

            }
        }

        // Keyed on the whole point, so the camera flies again whenever the point changes. It
        // also runs once on first composition, zooming out to 12.0 from the initial 15.5.
        LaunchedEffect(currentPoint.value) {
            val cameraOptions = cameraOptions {
                center(currentPoint.value)
                zoom(12.0)
            }
            mapViewportState.flyTo(cameraOptions)
        }


        // Drawable resource id read by the pin annotation as intValue. Because it is state,
        // assigning another id would recompose the annotation with that icon.
        val pinDrawable = remember { mutableIntStateOf(R.drawable.ic_point_marker) }
        ConstraintLayout(
            constraintSet = ConstraintSet {
                // Each name here must equal a layoutId string used below. A child whose id matches
                // no reference gets no constraints from this set.
                val mapView = createRefFor("mapView")
                val currentLocationBtn = createRefFor("currentLocationBtn")
                val dayNightBtn = createRefFor("dayNightBtn")
                val trafficRectangle = createRefFor("trafficRectangle")
                val searchView = createRefFor("searchView")

                constrain(searchView) {
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                }

                // The map's height is whatever remains between the search bar's bottom plus 12dp
                // and the top of the legend, because of fillToConstraints.
                constrain(mapView) {
                    top.linkTo(searchView.bottom, margin = 12.dp)
                    bottom.linkTo(trafficRectangle.top)
                    height = Dimension.fillToConstraints
                    width = Dimension.matchParent
                }

                // The two buttons stack on the map's right edge, 12dp in. The location button sits
                // 24dp above the map's bottom, and the day/night button sits 12dp above that.
                constrain(dayNightBtn) {
                    bottom.linkTo(currentLocationBtn.top, margin = 12.dp)
                    end.linkTo(mapView.end, margin = 12.dp)
                }

                constrain(currentLocationBtn) {
                    end.linkTo(mapView.end, margin = 12.dp)
                    bottom.linkTo(mapView.bottom, margin = 24.dp)
                }

                constrain(trafficRectangle) {
                    bottom.linkTo(parent.bottom)
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                }

            },
            modifier = Modifier.fillMaxSize()
        ){
            // Search View
            Row (
                modifier = Modifier.layoutId("searchView"),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the text and the mic send the user to the search screen, so no text is
                // edited here.
                BorderSearchView(
                    label = searchAddress,
                    onTextClick = { moveToSearch(SCREEN_SEARCH) },
                    onMicClick = { moveToSearch(SCREEN_SEARCH) }
                )

            }

            // mapbox
            MapboxMap(
                Modifier
                    .fillMaxSize()
                    .layoutId("mapView"),
                mapViewportState = mapViewportState,
                style = { MapStyle(style = defaultMapStyle.value) },
            ) {
                // With a null pinPoint, no annotation is drawn, so no marker shows until the view
                // model sets a point.
                pinPoint.value?.let {
                    // The drawable is fetched and turned into a bitmap each time this content
                    // recomposes. If getDrawable returns null, the bitmap passed is null too.
                    PointAnnotation(
                        point = it,
                        iconImageBitmap = AppCompatResources.getDrawable(
                            LocalContext.current,
                            pinDrawable.intValue
                        )?.toBitmap()
                    )
                }
            }

            Icon(
                painter = painterResource(id = R.drawable.ic_day_night),
                contentDescription = stringResource(id = R.string.dark_n_light),
                modifier = Modifier
                    .clickable {
                        // Flips between the two traffic styles, TRAFFIC_DAY to TRAFFIC_NIGHT and
                        // back. Writing the state recomposes MapboxMap, whose style lambda reads
                        // the new value.
                        defaultMapStyle.value = if (defaultMapStyle.value == Style.TRAFFIC_DAY) Style.TRAFFIC_NIGHT
                        else Style.TRAFFIC_DAY
                    }
                    .layoutId("dayNightBtn")
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_my_location),
                contentDescription = stringResource(id = R.string.my_location),
                modifier = Modifier
                    .clickable {
                        // Uses zoom 15.5, the same as the initial camera, while the keyed effect
                        // above zooms to 12.0 when the point changes. Tapping after a search
                        // therefore zooms back in on the same centre.
                        val cameraOptions = cameraOptions {
                            center(currentPoint.value)
                            zoom(15.5)
                        }
                        mapViewportState.flyTo(cameraOptions)
                    }
                    .layoutId("currentLocationBtn")
                    .size(40.dp)
                    .background(Color.White, shape = RoundedCornerShape(15))
                    .padding(10.dp),
                tint = Color.Black
            )


            // Legend, pinned to the bottom of the parent, explaining the traffic colours drawn by
            // the map style.
            Column (
                modifier = Modifier.layoutId("trafficRectangle")
            ){

                Text(
                    text = stringResource(R.string.traffic_sign),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // Entries run from normal to blocking, each colour paired with the label
                    // beside it. SpaceAround spreads the four evenly across the full width.
                    TrafficConditionItem(Modifier, Color(0xFF33CF54), R.string.normal)
                    TrafficConditionItem(Modifier, Color(0xFFFFA800), R.string.moderate)
                    TrafficConditionItem(Modifier, Color(0xFFFF3C40), R.string.high)
                    TrafficConditionItem(Modifier, Color(0xFF841A1C), R.string.blocking)
                }
            }
        }
    }
}

/**
 * One legend entry, a coloured dot followed by its label. The modifier parameter only gains 2dp of
 * horizontal padding here.
 */
@Composable
private fun TrafficConditionItem(modifier:Modifier,color: Color,resourceId:Int){
    Row(
        modifier = modifier
            .padding(horizontal = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The dot has a 2dp inset and a 1dp white circular border, tinted with the given colour.
        // Its description is empty, and the text next to it names the level.
        Icon(
            painter = painterResource(id = R.drawable.ic_circle),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .padding(2.dp)
                .border(1.dp, Color.White, CircleShape),
            tint = color,
        )

        // maxLines = 1 keeps each label on a single line, so the four entries share one row
        // height.
        Text(
            text = stringResource(resourceId),
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            maxLines = 1
        )
    }
}
