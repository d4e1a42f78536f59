/*
 * Top-level Gson model that nests a City and a list of DailyList entries beside the cnt, cod and
 * message values, each bound to its JSON key.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

data class WeatherResponse(
    @SerializedName("city")
    var city: City,
    @SerializedName("cnt")
    var cnt: Int,
    @SerializedName("cod")
    var cod: String,
    @SerializedName("list")
    var list: List<DailyList>,
    @SerializedName("message")
    var message: Int
)
