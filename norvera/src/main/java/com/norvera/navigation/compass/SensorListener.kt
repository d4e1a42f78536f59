package com.norvera.navigation.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Reads the accelerometer and the magnetometer and reports the compass heading, the field strength
 * and the magnetometer accuracy to one listener. The sensors are registered only between start()
 * and stop().
 */
class SensorListener(context: Context) : SensorEventListener {

    interface OnValueChangedListener {
        /**
         * degree is the heading from magnetic north in 0..360, tiltDegree the pitch of the device
         * and oldDegree the heading reported before this one.
         */
        fun onRotationChanged(degree: Float, tiltDegree: Float, oldDegree: Float)

        /**
         * The strength of the magnetic field in µT.
         */
        fun onMagneticFieldChanged(value: Float)

        /**
         * One of the SensorManager.SENSOR_STATUS_* values of the magnetometer.
         */
        fun onAccuracyChanged(status: Int)
    }

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private var onValueChangedListener: OnValueChangedListener? = null

    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var hasGravity = false
    private var hasGeomagnetic = false
    private val rotationMatrix = FloatArray(9)
    private val orientation = FloatArray(3)
    private var azimuth = 0f

    fun setOnValueChangedListener(listener: OnValueChangedListener) {
        onValueChangedListener = listener
    }

    fun start() {
        accelerometer?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
        magnetometer?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * Safe to call more than once; the filtered readings are kept for the next start.
     */
    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                smooth(event.values, gravity, hasGravity)
                hasGravity = true
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                smooth(event.values, geomagnetic, hasGeomagnetic)
                hasGeomagnetic = true
                val field = sqrt(
                    geomagnetic[0] * geomagnetic[0] + geomagnetic[1] * geomagnetic[1] +
                            geomagnetic[2] * geomagnetic[2]
                )
                onValueChangedListener?.onMagneticFieldChanged(field)
            }

            else -> return
        }
        // The heading needs one reading of each sensor; getRotationMatrix fails in free fall or
        // when the two vectors are parallel, and then nothing is reported.
        if (hasGravity && hasGeomagnetic &&
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
        ) {
            SensorManager.getOrientation(rotationMatrix, orientation)
            val oldDegree = azimuth
            azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360f) % 360f
            val tiltDegree = Math.toDegrees(orientation[1].toDouble()).toFloat()
            onValueChangedListener?.onRotationChanged(azimuth, tiltDegree, oldDegree)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            onValueChangedListener?.onAccuracyChanged(accuracy)
        }
    }

    /**
     * A low-pass filter that keeps the dial from jittering; the first reading is taken as it is.
     */
    private fun smooth(input: FloatArray, output: FloatArray, hasPrevious: Boolean) {
        for (i in 0 until 3) {
            output[i] = if (hasPrevious) output[i] + ALPHA * (input[i] - output[i]) else input[i]
        }
    }

    companion object {
        private const val ALPHA = 0.15f
    }
}
