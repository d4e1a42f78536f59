/*
 * Builds the content of a motion layout for the voice navigation screen: a full-screen Mapbox map
 * plus overlay buttons, each tagged with a layoutId so the layout's constraints can position it.
 * Every call first marks the content as composed, then reads the shared state holders (uiState,
 * mapStyle, routeLine) so that changes to them recompose this content. Each button's click handler
 * is a remembered action object that mutates a shared holder, such as showMapStyleDialog, mapStyle
 * or requestPermission, or that uses the viewport or the activity launcher. Which controls appear
 * depends on the state: the day/night button shows only for the light and dark styles, and either
 * the mic button or the navigation sheet shows, never both.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.NewBlue
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * Holds the state holders themselves rather than their values, so each invoke reads the current
 * .value during composition and is subscribed to later changes.
 */
class VoiceNavigationMotionContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
    private val mapViewportState: MapViewportState,
    private val uiState: State<VoiceNavigationUiState>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val routeLine: MutableState<LineString?>,
    private val mapStyle: MutableState<String>,
    private val redPointMarker: MutableIntState,
    private val greenPointMarker: MutableIntState,
    private val progress: MutableDoubleState,
    private val showMapStyleDialog: MutableState<Boolean>,
    private val viewModel: VoiceNavigationViewModel,
    private val requestPermission: MutableState<Boolean>,
) : @Composable (MotionLayoutScope) -> Unit {
    @Composable
    override fun invoke(scope: MotionLayoutScope) {
        // Signal the layout that its content has been composed
        contentTracker.value = Unit
        // The source is claimed for the content only when no observed-state-change callback is set
        // and no source has been recorded yet, so a value that is already set is left as it is.
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The style lambda reads routeLine and mapStyle, so a new route or style string rebuilds
        // the map style.
        MapboxMap(
            modifier = Modifier
                .fillMaxSize()
                .layoutId("mapView"),
            mapViewportState = mapViewportState,
            style = {
                MapStyleContent(
                    routeLine = routeLine.value, mapStyle = mapStyle.value
                )
            }) {
            // The marker and progress holders are passed whole, so MapMarkersContent can read and
            // update them; uiState is passed as its current value.
            MapMarkersContent(
                redPointMarker = redPointMarker,
                greenPointMarker = greenPointMarker,
                uiState = uiState.value,
                progress = progress
            )
        }

        Icon(
            painter = painterResource(R.drawable.ic_map_style),
            contentDescription = stringResource(R.string.map_style),
            tint = Color.Black,
            modifier = Modifier
                .clickable(
                    onClick = remember {
                        // Remembered without keys, so one action instance is kept for this call
                        // site across recompositions.
                        MapStyleToggleAction(showMapStyleDialog)
                    }
                )
                .layoutId("mapStyleBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
        )

        Icon(
            painter = painterResource(R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.my_location),
            tint = Color.Black,
            modifier = Modifier
                .clickable(
                    onClick = remember(mapViewportState, uiState) {
                        // Keyed on the viewport and uiState holders, so a new action is built if
                        // either holder object is replaced.
                        RecenterAction(mapViewportState, uiState)
                    }
                )
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(Color.White, RoundedCornerShape(15))
                .padding(10.dp),
        )

        // The toggle appears only for these two style URIs, so with any other style the button is
        // absent. Its tint is black for light-v11 and NewBlue for dark-v11.
        if (mapStyle.value == "mapbox://styles/mapbox/light-v11" || mapStyle.value == "mapbox://styles/mapbox/dark-v11") {
            Icon(
                painter = painterResource(R.drawable.ic_day_night),
                contentDescription = stringResource(R.string.dark_n_light),
                tint = if (mapStyle.value == "mapbox://styles/mapbox/light-v11") Color.Black else NewBlue,
                modifier = Modifier
                    .clickable(
                        onClick = remember {
                            DayNightAction(mapStyle)
                        }
                    )
                    .layoutId("dayNightStyleBtn")
                    .size(40.dp)
                    .background(Color.White, RoundedCornerShape(15))
                    .padding(10.dp),
            )
        }

        // When navigationBottomSheet is true the mic button is dropped and the sheet takes its
        // place, so only one of the two layoutIds is present at a time.
        if (!uiState.value.navigationBottomSheet) {
            Icon(
                painter = painterResource(R.drawable.ic_mic),
                contentDescription = stringResource(R.string.voice_navigation),
                tint = Color.White,
                modifier = Modifier
                    .clickable(
                        onClick = remember(launcher, context) {
                            VoiceSearchAction(launcher, context)
                        }
                    )
                    .layoutId("voiceSearchBtn")
                    .size(80.dp)
                    .background(NewBlue, CircleShape)
                    .padding(24.dp),
            )
        } else {
            // The Box carries the layoutId, so the layout constrains the box and the sheet is
            // centred inside it.
            Box(modifier = Modifier.layoutId("navigationBottomSheet"), contentAlignment = Alignment.Center) {
                val onRequestPermission = remember {
                    // Remembered without keys; the action holds requestPermission and uses it to
                    // signal that a permission request is needed.
                    PermissionAction(requestPermission)
                }
                NavigationBottomSheet(
                    viewModel = viewModel,
                    onRequestPermission = onRequestPermission
                )
            }
        }
    }
}
