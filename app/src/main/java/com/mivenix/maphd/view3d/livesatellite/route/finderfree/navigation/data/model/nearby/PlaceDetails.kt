/*
 * Plain place record with no Gson annotations; address, postalCode and link are nullable.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.nearby

data class PlaceDetails(
    val name: String,
    val lat: Double,
    val lng: Double,
    val type: String,
    val address: String?,
    val postalCode: String?,
    val link: String?
)
