package com.norvera.navigation.compass

/**
 * The readings the compass dial shows. All read 0 until a reading is stored.
 */
class SensorValue {
    @JvmField
    var azimuth: Float = 0f
    @JvmField
    var pitch: Float = 0f
    @JvmField
    var oldAzimuth: Float = 0f
    @JvmField
    var magneticField: Float = 0f

    fun setRotation(azimuth: Float, pitch: Float, oldAzimuth: Float) {
        this.azimuth = azimuth
        this.pitch = pitch
        this.oldAzimuth = oldAzimuth
    }

    fun setMagneticField(value: Float) {
        magneticField = value
    }
}
