package com.norvera.navigation.data.model.datamodel.nearby

import com.google.gson.annotations.SerializedName

/**
 * One place of a Foursquare nearby answer. Gson skips Kotlin null checks, so a missing key such as
 * "link" or "location" surfaces as null here.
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
