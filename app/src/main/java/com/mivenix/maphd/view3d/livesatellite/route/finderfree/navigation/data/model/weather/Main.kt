/*
 * Holds the main block of a DailyList entry, filled in by Gson.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

/**
 * The snake_case JSON keys sea_level and grnd_level are read into seaLevel and grndLevel.
 */
data class Main(
    @SerializedName("temp")
    var temp: Double,
    @SerializedName("pressure")
    var pressure: Int,
    @SerializedName("humidity")
    var humidity: Int,
    @SerializedName("sea_level")
    var seaLevel: Int,
    @SerializedName("grnd_level")
    var grndLevel: Int
)
