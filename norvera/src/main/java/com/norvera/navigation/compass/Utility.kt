/*
 * Turns a compass heading in degrees into one of eight direction letters, each covering a 45°
 * sector centred on its point.
 */
package com.norvera.navigation.compass

object Utility {
    @JvmStatic
    fun getDirectionText(degree: Float): String {
        // N wraps round zero (below 22.5 or from 337.5 up, so 400 is also N); 100° falls in
        // 67.5..112.5 and gives E; negative input matches no sector and gives "".
        return if (degree >= 0 && degree < 22.5f || degree >= 360 - 22.5f) "N"
        else if (degree >= 22.5f * 1 && degree < 22.5f * 3) "NE"
        else if (degree >= 22.5f * 3 && degree < 22.5f * 5) "E"
        else if (degree >= 22.5f * 5 && degree < 22.5f * 7) "SE"
        else if (degree >= 22.5f * 7 && degree < 22.5f * 9) "S"
        else if (degree >= 22.5f * 9 && degree < 22.5f * 11) "SW"
        else if (degree >= 22.5f * 11 && degree < 22.5f * 13) "W"
        else if (degree >= 22.5f * 13 && degree < 22.5f * 15) "NW"
        else ""
    }
}
