package com.norvera.navigation.compass

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The compass dial of activity_compass_mag: a ring with the cardinal letters turned so that N
 * points to magnetic north, a fixed needle for the device's heading, and the heading and field
 * strength in the middle.
 */
class CompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val values = SensorValue()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The readings the dial shows. Callers change them through this property and never invalidate
     * the view, so each access schedules a redraw.
     */
    val sensorValue: SensorValue
        get() {
            postInvalidateOnAnimation()
            return values
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = min(width, height) / 2f * 0.9f
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = r / 30
        paint.color = Color.DKGRAY
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = r / 6
        canvas.save()
        canvas.rotate(-values.azimuth, cx, cy)
        listOf("N", "E", "S", "W").forEachIndexed { i, letter ->
            paint.color = if (i == 0) Color.RED else Color.DKGRAY
            canvas.drawText(letter, cx, cy - r * 0.75f + paint.textSize / 3, paint)
            canvas.rotate(90f, cx, cy)
        }
        canvas.restore()
        paint.color = Color.RED
        paint.strokeWidth = r / 40
        canvas.drawLine(cx, cy, cx, cy - r * 0.55f, paint)
        paint.color = Color.BLACK
        paint.textSize = r / 8
        canvas.drawText("${values.azimuth.toInt()}° ${Utility.getDirectionText(values.azimuth)}", cx, cy + r * 0.3f, paint)
        canvas.drawText("${values.magneticField.toInt()} µT", cx, cy + r * 0.5f, paint)
    }
}
