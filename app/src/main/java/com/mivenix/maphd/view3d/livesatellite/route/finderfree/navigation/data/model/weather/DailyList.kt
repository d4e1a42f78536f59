package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

/**
 * One forecast entry; dt is its time in seconds since the epoch.
 */
data class DailyList(
    @SerializedName("dt")
    var dt: Double,
    @SerializedName("main")
    var main: Main,
    @SerializedName("weather")
    var weather: List<Weather>,
    @SerializedName("clouds")
    var clouds: Clouds,
    @SerializedName("wind")
    var wind: Wind,
    @SerializedName("visibility")
    var visibility: Int,
    @SerializedName("sys")
    var sys: Sys
)
