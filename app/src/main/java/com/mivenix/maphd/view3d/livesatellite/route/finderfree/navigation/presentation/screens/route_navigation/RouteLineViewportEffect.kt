/*
 * Suspend effect that decodes the first route's geometry into a LineString, stores it in routeLine
 * for drawing, then animates the viewport to an overview that frames the whole line with a margin
 * of 50 on every side. Failures are caught and only printed.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.mapbox.geojson.LineString
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import kotlinx.coroutines.CoroutineScope

class RouteLineViewportEffect(
    private val uiState: State<RouteNavigationUiState>,
    private val routeLine: MutableState<LineString?>,
    private val mapViewportState: MapViewportState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty routes list makes first() throw and a null geometry makes !! throw; both happen
        // before the assignment, so routeLine keeps its old value and the camera does not move.
        try {
            // The first route's geometry is an encoded polyline with precision 6
            routeLine.value = LineString.fromPolyline(uiState.value.routes.first().directionsRoute.geometry()!!, 6)
            routeLine.value?.let {
                mapViewportState.transitionToOverviewState(
                    overviewViewportStateOptions = OverviewViewportStateOptions.Builder()
                        .geometry(it)
                        .padding(EdgeInsets( 50.0, 50.0, 50.0, 50.0))
                        .build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
