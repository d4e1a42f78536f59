/*
 * The clouds block of a DailyList entry; Gson reads the all field from key all.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

data class Clouds(
    @SerializedName("all")
    var all: Int
)
