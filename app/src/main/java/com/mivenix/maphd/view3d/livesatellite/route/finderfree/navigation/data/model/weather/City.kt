/*
 * A place's name and country, mapped by Gson from the JSON keys name and country.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("name")
    var name: String,
    @SerializedName("country")
    var country: String
)
