// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.annotation
// .generated): point, polyline and polygon annotations inside a MapboxMap's content. Each keeps
// its look in a state object and draws itself over the plain map area at the projected position
// of its points, following the camera.
package com.mapbox.maps.extension.compose.annotation.generated

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.annotation.IconImage
import com.mapbox.maps.extension.compose.currentMapView

class PointAnnotationState {
    var iconImage: IconImage? by mutableStateOf(null)
}

class PolylineAnnotationState {
    var lineColor: Color? by mutableStateOf(null)
    var lineWidth: Double? by mutableStateOf(null)
}

class PolygonAnnotationState {
    var fillColor: Color? by mutableStateOf(null)
    var fillOpacity: Double? by mutableStateOf(null)
}

/** A marker at [point], drawn with its state's icon (its bottom centre on the point). */
@Composable
fun PointAnnotation(
    point: Point,
    pointAnnotationState: PointAnnotationState = remember { PointAnnotationState() },
) {
    val map = currentMapView().mapboxMap
    Canvas(Modifier.fillMaxSize()) { drawMarker(map, point, pointAnnotationState.iconImage?.bitmap) }
}

/** A marker at [point] whose look is set by [init]. */
@Composable
fun PointAnnotation(point: Point, init: PointAnnotationState.() -> Unit) {
    val state = remember { PointAnnotationState() }
    state.init()
    PointAnnotation(point, state)
}

/** A marker at [point] drawn with [iconImageBitmap]. */
@Composable
fun PointAnnotation(point: Point, iconImageBitmap: Bitmap?) {
    val map = currentMapView().mapboxMap
    Canvas(Modifier.fillMaxSize()) { drawMarker(map, point, iconImageBitmap) }
}

/** A line through [points]. */
@Composable
fun PolylineAnnotation(
    points: List<Point>,
    polylineAnnotationState: PolylineAnnotationState = remember { PolylineAnnotationState() },
) {
    val map = currentMapView().mapboxMap
    Canvas(Modifier.fillMaxSize()) {
        if (points.size < 2) return@Canvas
        drawPath(
            path(map, points, close = false),
            polylineAnnotationState.lineColor ?: Color.Black,
            style = Stroke(
                width = (polylineAnnotationState.lineWidth ?: 1.0).toFloat() * density,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
    }
}

/** A polygon of rings [points] (the first ring its outline, the others holes). */
@Composable
fun PolygonAnnotation(
    points: List<List<Point>>,
    polygonAnnotationState: PolygonAnnotationState = remember { PolygonAnnotationState() },
) {
    val map = currentMapView().mapboxMap
    Canvas(Modifier.fillMaxSize()) {
        val outline = Path()
        points.filter { it.size > 2 }.forEach { outline.addPath(path(map, it, close = true)) }
        outline.fillType = androidx.compose.ui.graphics.PathFillType.EvenOdd
        drawPath(
            outline,
            polygonAnnotationState.fillColor ?: Color.Black,
            alpha = (polygonAnnotationState.fillOpacity ?: 1.0).toFloat().coerceIn(0f, 1f),
        )
    }
}

/** A polygon of rings [points] whose look is set by [init]. */
@Composable
fun PolygonAnnotation(points: List<List<Point>>, init: PolygonAnnotationState.() -> Unit) {
    val state = remember { PolygonAnnotationState() }
    state.init()
    PolygonAnnotation(points, state)
}

private fun DrawScope.drawMarker(map: MapboxMap, point: Point, icon: Bitmap?) {
    val (x, y) = map.pixelForCoordinate(point)
    if (icon != null) {
        drawImage(icon.asImageBitmap(), Offset(x.toFloat() - icon.width / 2f, y.toFloat() - icon.height))
    } else {
        drawCircle(Color(0xFFE53935), 6 * density, Offset(x.toFloat(), y.toFloat()))
    }
}

private fun path(map: MapboxMap, points: List<Point>, close: Boolean) = Path().apply {
    points.forEachIndexed { i, p ->
        val (x, y) = map.pixelForCoordinate(p)
        if (i == 0) moveTo(x.toFloat(), y.toFloat()) else lineTo(x.toFloat(), y.toFloat())
    }
    if (close) close()
}
