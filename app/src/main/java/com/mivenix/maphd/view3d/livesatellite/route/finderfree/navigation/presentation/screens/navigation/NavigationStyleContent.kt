/*
 * Composable lambda that renders NavigationStyle with the current route line and map style. It
 * reads both states when invoked, so a change to either triggers recomposition.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.mapbox.geojson.LineString

internal class NavigationStyleContent(
    private val routeLine: MutableState<LineString>,
    private val mapStyle: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NavigationStyle(
            routeLine = routeLine.value,
            mapStyle = mapStyle.value
        )
    }
}
