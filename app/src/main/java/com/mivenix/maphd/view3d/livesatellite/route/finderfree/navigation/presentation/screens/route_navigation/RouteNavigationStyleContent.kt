/*
 * Composable adapter that reads the route line and style URI out of their mutable states and
 * passes the plain values to NavigationStyle, so a change to either recomposes it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.NavigationStyle
import com.mapbox.geojson.LineString

@Composable
fun RouteNavigationStyleContent(
    routeLine: MutableState<LineString?>,
    mapStyle: MutableState<String>
) {
    NavigationStyle(
        routeLine = routeLine.value,
        mapStyle = mapStyle.value
    )
}
