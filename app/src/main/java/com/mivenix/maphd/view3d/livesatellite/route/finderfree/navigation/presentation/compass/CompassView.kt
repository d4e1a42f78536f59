package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * The compass dial of activity_compass_mag, drawn by CompassViewItems. Callers only write the
 * heading and the field strength into [sensorValue], so the view checks it on every display frame
 * while attached and redraws when either value differs from the last drawn one.
 */
class CompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val compassViewItems = CompassViewItems(context)

    val sensorValue: SensorValue
        get() = compassViewItems.sensorValue

    private var drawnAzimuth = Float.NaN
    private var drawnMagneticField = Float.NaN

    private val frameCheck = object : Runnable {
        override fun run() {
            if (sensorValue.azimuth != drawnAzimuth || sensorValue.magneticField != drawnMagneticField) {
                invalidate()
            }
            postOnAnimation(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postOnAnimation(frameCheck)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(frameCheck)
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        compassViewItems.onSizeChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawnAzimuth = sensorValue.azimuth
        drawnMagneticField = sensorValue.magneticField
        compassViewItems.draw(canvas)
    }
}
