/*
 * Gson model of one entry in the results array, mapping each JSON key by its SerializedName.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

import com.google.gson.annotations.SerializedName

/**
 * Gson reads distance into an Int, so a fractional JSON number fails parsing rather than being
 * rounded.
 */
data class Results(
    @SerializedName("categories")
    val categories: List<Category>,
    @SerializedName("distance")
    val distance: Int,
    @SerializedName("geocodes")
    val geocodes: Geocodes,
    @SerializedName("name")
    val name: String,
    @SerializedName("fsq_id")
    val fsq_id: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("location")
    val location: Location
)
