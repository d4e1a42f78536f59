/*
 * Gson fills this weather response root from JSON, matching each SerializedName key to its
 * property, including the city and WList entries.
 */
package com.norvera.navigation.data.model.datamodel.weather

import com.google.gson.annotations.SerializedName

data class WeatherRoot(
    @SerializedName("city")
    val city: City,
    @SerializedName("cnt")
    val cnt: Int,
    @SerializedName("cod")
    val cod: String,
    @SerializedName("list")
    val list: List<WList>,
    @SerializedName("message")
    val message: Int
)
