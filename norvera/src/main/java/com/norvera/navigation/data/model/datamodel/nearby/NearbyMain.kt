package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

/**
 * The main geocode of a place ("geocodes.main"): where it is.
 */
data class NearbyMain(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
)
