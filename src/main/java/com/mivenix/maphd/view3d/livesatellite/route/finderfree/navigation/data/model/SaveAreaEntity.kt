package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Measurements are Strings, so no numeric format or unit is enforced here.
 */
data class SaveAreaEntity (
    val name: String,
    val centimeter: String,
    val feet: String,
    val kilometer: String
)
