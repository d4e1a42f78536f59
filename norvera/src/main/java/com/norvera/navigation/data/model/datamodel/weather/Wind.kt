/*
 * Plain wind values: deg as an Int, gust and speed as Doubles.
 */
package com.norvera.navigation.data.model.datamodel.weather

data class Wind(
    val deg: Int,
    val gust: Double,
    val speed: Double
)
