/*
 * Gson data holder that maps the JSON key pod onto one string.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

data class Sys(
    @SerializedName("pod")
    var pod: String
)
