/*
 * Immutable data class for a named place with integer image, coordinates, bearing, zoom,
 * description and address.
 */
package com.norvera.navigation.data.model.datamodel

data class FamousModel(
    val name: String,
    val image: Int,
    val lat: Double,
    val lng: Double,
    val bearing: Double,
    val zoom: Double,
    val about: String,
    val address: String
)
