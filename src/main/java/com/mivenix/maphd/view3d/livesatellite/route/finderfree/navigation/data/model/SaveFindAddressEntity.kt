package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Every field defaults to null, so even an empty instance is valid.
 */
data class SaveFindAddressEntity(

    val id: Int? = null,
    val addressTitle: String? = null ,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address : String? = null,
    val postalCode: String? = null


)
