/*
 * Gson model of a result's location object, reading formatted_address and postcode as strings.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("formatted_address")
    val formatted_address: String,
    @SerializedName("postcode")
    val postcode: String
)
