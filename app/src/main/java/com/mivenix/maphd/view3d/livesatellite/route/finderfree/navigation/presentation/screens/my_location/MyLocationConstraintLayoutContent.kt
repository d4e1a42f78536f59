/*
 * Builds the content of a Compose MotionLayout: a full-screen Mapbox map, a floating icon that
 * reacts to clicks, and a white bottom panel showing the current location text, latitude and
 * longitude, two side-by-side buttons and a five-column grid. The class keeps the states and
 * callbacks it gets at construction, and its invoke method reads them each time it composes.
 * Children are placed only through their layoutId strings "mapView", "currentLocationBtn" and
 * "bottomLocationRectangle", so the motion scene's constraint sets must use those same ids. Click
 * handlers and grid content are wrapped in remember, so they are rebuilt only when their keys
 * change.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * Every property is fixed at construction, so a different viewport state, UI state or navigation
 * callback needs a new instance; the map, the click handlers and the grid all read these fields.
 */
class MyLocationConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
    private val mapViewportState: MapViewportState,
    private val uiStateDelegate: State<*>,
    private val markerResourceIdDelegate: MutableIntState,
    private val gotoNext: Function3<*, *, *, *>
) {

    /**
     * Runs inside the MotionLayout content lambda, so every child placed here is positioned by the
     * MotionLayout rather than by normal stacking.
     */
    @Composable
    fun invoke(scope: MotionLayoutScope) {
        // Writes the tracker on every composition so whatever observes contentTracker can tell
        // that the content ran again; whether writing the same Unit value notifies anyone depends
        // on how that state was created.
        contentTracker.value = Unit
        // Without an observed-state callback, the content itself becomes the source of the composition
        if (invalidationStrategy.onObservedStateChange == null &&
            compositionSource.value == CompositionSource.Unknown) {
            // Changes the source only while it is still Unknown, so a source already set elsewhere
            // is never overwritten here.
            compositionSource.value = CompositionSource.Content
        }
        // The "mapView" id must match a constraint in the scene; markers come from mapContent,
        // built from the marker resource id state.
        MapboxMap(
            modifier = Modifier.fillMaxSize().layoutId("mapView"),
            mapViewportState = mapViewportState,
            style = mapStyleContent,
            content = mapContent(markerResourceIdDelegate)
        )
        val painter = painterResource(R.drawable.ic_my_location)
        val backDescription = stringResource(R.string.back)
        val black = Color.Black
        val modifier = Modifier
        // Keyed on both the viewport state and the UI state, so the Icon gets the same onClick
        // instance across recompositions until either object changes.
        val currentLocationClick = remember(mapViewportState, uiStateDelegate) {
            onCurrentLocationClick(mapViewportState, uiStateDelegate)
        }
        // Modifier order matters: clickable comes first, so the tap area covers the whole 40 dp
        // box, and padding comes last, so the drawn icon is inset 10 dp inside the white rounded
        // background.
        Icon(
            painter = painter,
            contentDescription = backDescription,
            modifier = modifier.clickable(onClick = currentLocationClick)
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
            tint = black
        )
        // The id ties this panel to a constraint, so the scene decides where the panel sits and
        // whether it shows.
        val bottomModifier = Modifier.layoutId("bottomLocationRectangle").fillMaxWidth().background(Color.White)
        Column(modifier = bottomModifier) {
            Row {
                Image(
                    painter = painterResource(R.drawable.ic_my_location_red),
                    contentDescription = stringResource(R.string.my_location),
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp).size(24.dp)
                )
                // The text is cut with an ellipsis after two lines, so a long address cannot
                // stretch the panel further.
                Text(
                    text = uiStateValue(uiStateDelegate).currentLocation,
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Both columns have weight 1, so they split the width left after 20 dp of padding on
            // each side equally; on a 360 dp wide screen each gets 160 dp, and SpaceAround has no
            // free space left to spread.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.latitude),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                    // Limited to one line, so a long coordinate string is cut off rather than
                    // wrapping and making this column taller than the other.
                    Text(
                        text = uiStateValue(uiStateDelegate).lat,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Column(
                    modifier = Modifier.weight(1.0f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.longitude_),
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                    Text(
                        text = uiStateValue(uiStateDelegate).lng,
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Read here so both button handlers below can be keyed on it; a new Context instance
            // gives new handlers.
            val context = LocalContext.current
            Spacer(Modifier.height(12.dp))
            Row {
                val buttonColors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black)
                val borderStroke = BorderStroke(1.dp, textGray)
                val firstButtonClick = remember(uiStateDelegate, context) {
                    onFirstButtonClick(context, uiStateDelegate)
                }
                // Weights 4 and 6 give this button 40% and the next one 60% of the row, with the
                // padding counted inside each share; on a 360 dp row that is 144 dp and 216 dp.
                Button(
                    onClick = firstButtonClick,
                    modifier = Modifier.weight(4.0f).padding(start = 12.dp, end = 6.dp).height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = buttonColors,
                    border = borderStroke,
                    content = firstButtonContent
                )
                // Unlike the first button, this one has no border and uses the filled newBlue
                // colour with white content.
                val secondButtonColors = ButtonDefaults.buttonColors(containerColor = newBlue, contentColor = Color.White)
                val secondButtonClick = remember(uiStateDelegate, context) {
                    onSecondButtonClick(context, uiStateDelegate)
                }
                Button(
                    onClick = secondButtonClick,
                    modifier = Modifier.weight(6.0f).padding(start = 6.dp, end = 12.dp).height(50.dp),
                    shape = RoundedCornerShape(15),
                    colors = secondButtonColors,
                    content = secondButtonContent
                )
            }
            Text(
                text = stringResource(R.string.your_nearby_places),
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
            Spacer(Modifier.height(9.dp))
            // Keyed only on gotoNext, so the grid keeps the same content lambda until a different
            // callback instance is passed in.
            val nearbyGridContent = remember(gotoNext) { gridContent(gotoNext) }
            // Fixed(5) makes five equal-width columns, and items wrap to a new row after every
            // fifth one.
            LazyVerticalGrid(columns = GridCells.Fixed(5), content = nearbyGridContent)
        }
    }
}
