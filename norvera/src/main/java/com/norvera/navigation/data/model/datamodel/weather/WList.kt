/*
 * Gson fills these classes from the forecast JSON. Each WList step nests its main readings in
 * WMain, its conditions in a list of WWeather, its cloud cover in WClouds and its wind in Wind.
 * Any level can be null, so readers must check each one before going deeper.
 */
package com.norvera.navigation.data.model.datamodel.weather

import com.google.gson.annotations.SerializedName

/**
 * One 3-hour step of the OpenWeather forecast ("list" entry). Every value may be missing.
 */
data class WList(
    @SerializedName("dt")
    val dt: Double?,
    @SerializedName("dt_txt")
    val dt_txt: String,
    @SerializedName("main")
    val main: WMain?,
    @SerializedName("weather")
    val weather: List<WWeather>?,
    @SerializedName("wind")
    val wind: Wind?,
    @SerializedName("clouds")
    val clouds: WClouds?,
    @SerializedName("visibility")
    val visibility: Double?
)

/**
 * These are the measurements of one step; a key absent from the JSON stays null.
 */
data class WMain(
    @SerializedName("temp")
    val temp: Double?,
    @SerializedName("sea_level")
    val sea_level: Double?,
    @SerializedName("grnd_level")
    val grnd_level: Double?,
    @SerializedName("pressure")
    val pressure: Double?,
    @SerializedName("humidity")
    val humidity: Double?
)

/**
 * This is one condition of a step; the step's weather field holds a list of these.
 */
data class WWeather(
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("main")
    val main: String?
)

/**
 * This is the cloud value, read from the JSON key "all".
 */
data class WClouds(
    @SerializedName("all")
    val all: Double?
)
