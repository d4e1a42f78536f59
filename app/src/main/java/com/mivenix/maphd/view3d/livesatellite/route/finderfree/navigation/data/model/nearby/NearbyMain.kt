/*
 * A point's coordinates, read by Gson from the JSON keys latitude and longitude.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

data class NearbyMain(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
