/*
 * Both checks ask the sensor service for the default sensor of one type, and nothing is cached, so
 * every call queries again.
 */
package com.norvera.navigation.compass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Whether the device has the sensors the compass reads.
 */
object SensorUtil {
    @JvmStatic
    fun hasAccelerometer(context: Context): Boolean = hasSensor(context, Sensor.TYPE_ACCELEROMETER)

    @JvmStatic
    fun hasMagnetometer(context: Context): Boolean = hasSensor(context, Sensor.TYPE_MAGNETIC_FIELD)

    private fun hasSensor(context: Context, type: Int): Boolean {
        // If the service is missing or is not a SensorManager, the safe cast yields null and the
        // answer is false instead of a crash.
        val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return false
        return manager.getDefaultSensor(type) != null
    }
}
