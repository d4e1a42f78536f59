/*
 * Supplies the content of a MotionLayout as a callable object. Each invoke marks the content as
 * recomposed, then draws a full-size Mapbox map in the Standard style with a my-location button
 * over it. The map's 2D location puck uses the resource id held in markerResourceIdDelegate. The
 * button's click handler is built from the viewport state and the point state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.mapbox.geojson.Point
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.MapboxStandardStyle
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.location

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

private class MotionLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val mapViewportState: MapViewportState,
    private val pointDelegate: State<Point?>,
    private val markerResourceIdDelegate: MutableIntState
) {
    @Composable
    operator fun invoke(
        scope: MotionLayoutScope
    ) {
        // Written on every composition so the layout, which observes this state, learns that the
        // content recomposed and measures again.
        contentTracker.value = Unit
        // Only the first composition without a custom observed-state callback sets the source;
        // once it is Content or any other known value, it is left alone.
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        MapboxMap(
            modifier = Modifier
                .fillMaxSize()
                .layoutId("mapView"),
            mapViewportState = mapViewportState,
            style = {
                MapboxStandardStyle()
            },
        ) {
            // Shows the user's position with the selected marker image
            MapEffect(markerResourceIdDelegate.intValue) { mapView ->
                mapView.location.updateSettings {
                    locationPuck = LocationPuck2D(topImage = ImageHolder.from(markerResourceIdDelegate.intValue))
                    // Turns the location component on; with it off, the puck would not be drawn.
                    enabled = true
                }
            }
        }

        // Modifier order matters here: the 40dp box gets the white background with corners at 15
        // percent of its size (6dp), and the 10dp padding inside it leaves 20dp for the icon.
        Icon(painter = painterResource(id = R.drawable.ic_my_location),
            contentDescription = stringResource(R.string.back),
            tint = Color.Black,
            modifier = Modifier
                .clickable(onClick = remember(mapViewportState, pointDelegate) {
                    CurrentLocationClick(mapViewportState, pointDelegate)
                })
                .layoutId("currentLocationBtn")
                .size(40.dp)
                .background(color = Color.White, shape = RoundedCornerShape(15))
                .padding(10.dp)
        )
    }

}
