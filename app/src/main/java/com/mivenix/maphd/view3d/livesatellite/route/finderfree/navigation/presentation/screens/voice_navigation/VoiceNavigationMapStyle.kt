/*
 * Forwards the current route line and style string to the shared navigation style. Reading each
 * state's value here makes this composable recompose, and re-apply the style, whenever either
 * state changes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation.NavigationStyle
import com.mapbox.geojson.LineString

@Composable
fun VoiceNavigationMapStyle(
    routeLine: MutableState<LineString?>,
    mapStyle: MutableState<String>
) {
  NavigationStyle(
      routeLine = routeLine.value,
      mapStyle = mapStyle.value
  )
}
