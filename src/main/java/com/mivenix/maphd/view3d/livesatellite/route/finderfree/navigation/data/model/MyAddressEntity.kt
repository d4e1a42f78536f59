package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Only address is required; latitude and longitude may each be null independently.
 */
data class MyAddressEntity(
    val address: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cityName: String? = null,
    val countryName: String? = null
)
