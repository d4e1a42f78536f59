// Stand-in for the Mapbox Maps v11 Compose extension (com.mapbox.maps.extension.compose.annotation
// .IconImage / rememberIconImage): a marker image. rememberIconImage draws a painter (e.g. a
// drawable resource) into a bitmap once per key.
package com.mapbox.maps.extension.compose.annotation

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlin.math.roundToInt

/**
 * Holds a marker bitmap; rememberIconImage draws the painter once per key into a new ARGB_8888
 * bitmap, sized by its intrinsic size or 48 dp square when that size is unspecified or under one
 * pixel.
 */
class IconImage(val bitmap: Bitmap)

@Composable
fun rememberIconImage(key: Any, painter: Painter): IconImage {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    return remember(key) {
        val intrinsic = painter.intrinsicSize
        val size = if (intrinsic.isSpecified && intrinsic.width >= 1f && intrinsic.height >= 1f) intrinsic
        else Size(DEFAULT_ICON_DP * density.density, DEFAULT_ICON_DP * density.density)
        val bitmap = Bitmap.createBitmap(size.width.roundToInt(), size.height.roundToInt(), Bitmap.Config.ARGB_8888)
        CanvasDrawScope().draw(density, layoutDirection, Canvas(bitmap.asImageBitmap()), size) {
            with(painter) { draw(size) }
        }
        IconImage(bitmap)
    }
}

private const val DEFAULT_ICON_DP = 48f
