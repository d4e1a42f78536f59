/*
 * Gson data holder whose four fields are filled by name from the JSON keys description, icon, id
 * and main.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

data class Weather(
    @SerializedName("description")
    var description: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("main")
    var main: String
)
