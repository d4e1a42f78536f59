package com.norvera.navigation.data.model.datamodel.weather

import com.google.gson.annotations.SerializedName

/**
 * The place a forecast is for.
 */
data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("timezone")
    val timezone: Int
)
