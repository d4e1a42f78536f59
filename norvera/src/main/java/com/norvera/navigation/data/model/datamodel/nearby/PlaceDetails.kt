/*
 * Place summary in which name, coordinates and type are required, while address, postal code and
 * link may be null.
 */
package com.norvera.navigation.data.model.datamodel.nearby

data class PlaceDetails(

    val name: String,
    val lat : Double,
    val lng: Double,
    val type : String,
    val address : String?,
    val postalCode : String?,
    val link : String?
)
