/*
 * Map-scope composable for the route screen: it enables the location component, places a marker at
 * the destination when one exists, and feeds indicator altitude into progress through a disposable
 * effect. Effect objects are remembered so they keep the same identity across recompositions.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.mapbox.maps.MapboxExperimental
import com.mapbox.maps.extension.compose.DisposableMapEffect
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.mapbox.maps.extension.compose.annotation.rememberIconImage

@Composable
@MapboxExperimental
fun MapboxMapScope.RouteMapContent(
    greenPointMarker: MutableIntState,
    uiState: State<RouteNavigationUiState>,
    progress:MutableDoubleState
) {
    // Keying the image on the resource id rebuilds the icon when greenPointMarker is changed to
    // another drawable.
    val marker = rememberIconImage(key = greenPointMarker.intValue, painter = painterResource(greenPointMarker.intValue))
    MapEffect(block = remember { LocationEnablingEffect() })

    // With no destination no annotation is emitted; once one is set, the remembered
    // PointAnnotationState is reused across recompositions.
    uiState.value.destinationPoint?.let {
        val pointState: PointAnnotationState = remember { PointAnnotationState() }
        pointState.iconImage = marker
        PointAnnotation(
            point = it,
            pointAnnotationState = pointState
        )
    }
    // Keyed on Unit, the listener is added once on entering composition and removed by the
    // disposer on leaving.
    DisposableMapEffect(Unit, remember { ProgressLocationEffect(progress) })
}
