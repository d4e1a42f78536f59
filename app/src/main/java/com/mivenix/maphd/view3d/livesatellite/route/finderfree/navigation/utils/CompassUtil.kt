package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.content.Context
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass.SensorListener
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Device heading from the compass's [SensorListener]. [start] registers the sensors, [stop]
 * releases them; [currentBearing] sends the heading in degrees clockwise from magnetic north
 * (0..360) for each new reading, and replays the latest one to a new collector.
 */
class CompassUtil(context: Context) {

    private val sensorListener = SensorListener(context)

    private val _currentBearing = MutableSharedFlow<Double>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val currentBearing: Flow<Double> = _currentBearing.asSharedFlow()

    init {
        sensorListener.setOnValueChangedListener(object : SensorListener.OnValueChangedListener {
            override fun onRotationChanged(degree: Float, tiltDegree: Float, oldDegree: Float) {
                _currentBearing.tryEmit(degree.toDouble())
            }

            override fun onMagneticFieldChanged(value: Float) {}

            override fun onAccuracyChanged(status: Int) {}
        })
    }

    fun start() = sensorListener.start()

    fun stop() = sensorListener.stop()
}
