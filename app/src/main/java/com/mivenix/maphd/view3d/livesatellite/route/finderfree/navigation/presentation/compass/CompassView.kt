package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * The compass dial of activity_compass_mag, drawn by CompassViewItems.
 */
class CompassView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val compassViewItems = CompassViewItems(context)

    /**
     * The heading and field strength the dial shows. Callers change them through this property and
     * never invalidate the view, so each access schedules a redraw for the next frame, which draws
     * the values as they stand by then.
     */
    val sensorValue: SensorValue
        get() {
            postInvalidateOnAnimation()
            return compassViewItems.sensorValue
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        compassViewItems.onSizeChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        compassViewItems.draw(canvas)
    }
}
