/*
 * Maps a Geoapify feature's properties object to Kotlin fields through Gson SerializedName keys.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves that value null.
 */
data class GeoProperties(
    @SerializedName("name")val name: String?,
    @SerializedName("distance")val distance: Double?,
    @SerializedName("country")val country: String?,
    @SerializedName("city")val city: String?,
    @SerializedName("postcode")val postcode: String?,
    @SerializedName("street")val street: String?,
    @SerializedName("formatted")val formatted: String?,
)
