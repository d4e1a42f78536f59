// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.ornaments
// .compass): the compass ornament of a MapboxMap composable. It sits at [alignment] inside
// [padding] and turns against the camera bearing, so its needle points north; [content] replaces
// the default needle.
package com.mapbox.maps.extension.compose.ornaments.compass

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.dp
import com.mapbox.maps.MapboxMap

class MapCompassScope internal constructor(
    private val boxScope: BoxScope,
    internal val map: MapboxMap,
) {
    /**
     * This stub always draws the compass and does nothing when tapped, unlike the Mapbox compass,
     * which by default fades out while facing north and turns the map back to north when tapped.
     */
    @Composable
    fun Compass(
        modifier: Modifier = Modifier,
        padding: PaddingValues = PaddingValues(4.dp),
        alignment: Alignment = Alignment.TopEnd,
        content: (@Composable () -> Unit)? = null,
    ) {
        val bearing = -map.cameraState.bearing.toFloat()
        Box(with(boxScope) { Modifier.align(alignment) }.padding(padding).then(modifier)) {
            if (content != null) {
                Box(Modifier.rotate(bearing)) { content() }
            } else {
                Canvas(Modifier.size(40.dp)) {
                    rotate(bearing) {
                        val c = Offset(size.width / 2, size.height / 2)
                        drawCircle(Color.White, size.minDimension / 2, c)
                        val half = size.width * 0.18f
                        drawPath(Path().apply {
                            moveTo(c.x, size.height * 0.1f); lineTo(c.x + half, c.y); lineTo(c.x - half, c.y); close()
                        }, Color(0xFFE53935))
                        drawPath(Path().apply {
                            moveTo(c.x, size.height * 0.9f); lineTo(c.x + half, c.y); lineTo(c.x - half, c.y); close()
                        }, Color(0xFF757575))
                    }
                }
            }
        }
    }
}
