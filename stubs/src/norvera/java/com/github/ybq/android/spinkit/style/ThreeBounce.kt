// Stand-in for SpinKit's ThreeBounce style (not served): three dots in a row, each growing and
// shrinking in turn as the drawable's level advances.
package com.github.ybq.android.spinkit.style

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.PI
import kotlin.math.sin

class ThreeBounce : Drawable(), Animatable {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF757575.toInt() }
    private var running = false
    private var start = 0L

    override fun draw(canvas: Canvas) {
        val b = bounds
        val r = minOf(b.width() / 6f, b.height() / 2f)
        val t = if (running) (SystemClock.uptimeMillis() - start) / 1400.0 else 0.0
        for (i in 0..2) {
            val phase = t * 2 * PI - i * PI / 3
            val scale = if (running) (0.5 + 0.5 * sin(phase)).toFloat() else 1f
            canvas.drawCircle(b.left + r * (1 + 2 * i), b.exactCenterY(), r * scale, paint)
        }
        if (running) invalidateSelf()
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        running = true
        start = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() { running = false }
    override fun isRunning(): Boolean = running
}
