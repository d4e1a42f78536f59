/*
 * Holds shared preference key strings and two mutable process-wide globals.
 */
package com.norvera.navigation.utils

object Constant {
    const val introScreenShownPref = "IntroScreenShown"
    const val IS_COORDINATES_SHOW = "IS_COORDINATES_SHOW"
    const val IS_MAGNETIC_FIELD_SHOW = "IS_MAGNETIC_FIELD_SHOW"
    const val IS_LOCATION_SHOW = "IS_LOCATION_SHOW"

    const val IS_KEEP_SCREEN_SHOW = "IS_KEEP_SCREEN_SHOW"
    const val SPEED_UNIT: String = "SPEED_UNIT"
    const val SPEED_LIMIT: String = "SPEED_LIMIT"

    const val MY_APP_PREF = "MY_APP_com.mivenix";

    /**
     * Mutable globals are not persisted; they return to their initial values whenever the process
     * restarts.
     */
    var IS_CLOCK_FETCHED = false;

    var SENSOR_STATUS_ACCURACY = 0

}
