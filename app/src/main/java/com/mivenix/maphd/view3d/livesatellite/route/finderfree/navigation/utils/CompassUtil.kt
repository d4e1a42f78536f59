package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Device heading from the accelerometer and the magnetometer. [start] registers the sensors,
 * [stop] releases them; [currentBearing] sends the heading in degrees clockwise from magnetic
 * north (0..360) for each new reading, and replays the latest one to a new collector.
 */
class CompassUtil(context: Context) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)

    private val _currentBearing = MutableSharedFlow<Double>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val currentBearing: Flow<Double> = _currentBearing.asSharedFlow()

    fun start() {
        accelerometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                if (hasGravity) lowPass(event.values, gravity) else event.values.copyInto(gravity, 0, 0, 3)
                hasGravity = true
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                if (hasGeomagnetic) lowPass(event.values, geomagnetic) else event.values.copyInto(geomagnetic, 0, 0, 3)
                hasGeomagnetic = true
            }

            else -> return
        }
        if (hasGravity && hasGeomagnetic &&
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        ) {
            SensorManager.getOrientation(rotationMatrix, orientation)
            val azimuth = Math.toDegrees(orientation[0].toDouble())
            _currentBearing.tryEmit((azimuth + 360.0) % 360.0)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /** Smooths the raw readings so the bearing does not jitter. */
    private fun lowPass(input: FloatArray, output: FloatArray) {
        for (i in output.indices) {
            output[i] = output[i] + ALPHA * (input[i] - output[i])
        }
    }

    private companion object {
        const val ALPHA = 0.25f
    }
}
