// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.MapboxMap):
// the map composable. It draws a plain map area in the style's colour (no tiles), keeps a MapView
// whose MapboxMap shows the camera of [mapViewportState], runs [style] and the [content] (markers,
// lines, effects), draws the location puck when the location component is on, and shows the
// [compass]. A tap calls [onMapClickListener] with the point under the finger; a drag pans the
// camera through the MapView's gestures plugin.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.animation.viewport.rememberMapViewportState
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.style.MapboxStandardStyle
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.styleColor

/** The receiver of the map's content: what is drawn on the map and the map effects. */
class MapboxMapScope internal constructor(internal val mapView: MapView)

/** The MapView of the MapboxMap composable around the caller. */
internal val LocalMapView = staticCompositionLocalOf<MapView?> { null }

@Composable
internal fun currentMapView(): MapView =
    checkNotNull(LocalMapView.current) { "Only valid inside the content of a MapboxMap composable" }

@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    compass: @Composable MapCompassScope.() -> Unit = { Compass() },
    onMapClickListener: OnMapClickListener? = null,
    mapViewportState: MapViewportState = rememberMapViewportState(),
    mapState: MapState = rememberMapState(),
    style: @Composable () -> Unit = { MapboxStandardStyle() },
    content: (@Composable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    val map = mapView.mapboxMap
    map.density = LocalDensity.current.density
    DisposableEffect(mapView, mapViewportState) {
        mapViewportState.attach(map)
        onDispose { mapViewportState.detach(map) }
    }
    DisposableEffect(mapView) {
        onDispose { mapView.location.stopTracking() }
    }
    val scope = remember(mapView) { MapboxMapScope(mapView) }

    Box(
        modifier
            .background(Color(styleColor(map.styleUri)))
            .clipToBounds()
            .onSizeChanged {
                map.width = it.width
                map.height = it.height
            }
            .pointerInput(mapView, onMapClickListener, mapState.gesturesEnabled) {
                if (!mapState.gesturesEnabled) return@pointerInput
                detectTapGestures { offset ->
                    onMapClickListener?.onMapClick(map.coordinateForPixel(offset.x.toDouble(), offset.y.toDouble()))
                }
            }
            .pointerInput(mapView, mapState.gesturesEnabled) {
                if (!mapState.gesturesEnabled) return@pointerInput
                detectDragGestures(
                    onDragStart = { mapView.gestures.moveBegin() },
                    onDragEnd = { mapView.gestures.moveEnd() },
                    onDragCancel = { mapView.gestures.moveEnd() },
                ) { change, drag ->
                    change.consume()
                    mapView.gestures.move(drag.x, drag.y)
                }
            },
    ) {
        CompositionLocalProvider(LocalMapView provides mapView) {
            style()
            content?.invoke(scope)
            LocationPuck(mapView)
            MapCompassScope(this@Box, map).compass()
        }
    }
}

/** Draws the location puck at the last position while the location component is on. */
@Composable
private fun LocationPuck(mapView: MapView) {
    val location = mapView.location
    if (!location.enabled) return
    val position = location.lastPosition ?: return
    Canvas(Modifier.fillMaxSize()) {
        val (x, y) = mapView.mapboxMap.pixelForCoordinate(position)
        val center = Offset(x.toFloat(), y.toFloat())
        val radius = 8 * density
        drawCircle(Color(0x331E88E5), radius * 3, center)
        drawCircle(Color.White, radius + 2 * density, center)
        drawCircle(Color(0xFF1E88E5), radius, center)
        if (location.puckBearingEnabled) {
            drawCircle(Color(0xFF1E88E5), radius * 3, center, style = Stroke(density))
        }
    }
}
