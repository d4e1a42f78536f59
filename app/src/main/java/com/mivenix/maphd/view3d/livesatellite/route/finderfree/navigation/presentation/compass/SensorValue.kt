/*
 * Mutable holder for a compass azimuth and a magnetic field reading, both starting at zero.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

class SensorValue {
    @JvmField
    var azimuth: Float = 0.toFloat()
    @JvmField
    var magneticField: Float = 0.toFloat()

    fun setRotation(azimuth: Float) {
        this.azimuth = azimuth
    }
}
