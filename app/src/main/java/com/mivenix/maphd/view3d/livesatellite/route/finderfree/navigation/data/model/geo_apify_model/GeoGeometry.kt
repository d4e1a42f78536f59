package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model

import com.google.gson.annotations.SerializedName

/**
 * A one-element list gives lon from it and lat 0.0. For example, [12.5] yields lon 12.5 and lat
 * 0.0.
 */
data class GeoGeometry(

    @SerializedName("type") val type: String?,
    @SerializedName("coordinates") val coordinates: List<Double>

){
    // Coordinates are ordered [lon, lat]; missing values fall back to 0.0
    val lat: Double
        get() = if (coordinates.size > 1) coordinates[1] else 0.0

    val lon: Double
        get() = if (coordinates.isNotEmpty()) coordinates[0] else 0.0

}
