package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Equality covers isFavorite and timestamp, so toggling the favorite flag gives an unequal copy.
 */
data class CityTimeZone(
    val zoneName: String,
    val countryName: String,
    val countryCode: String,
    val gmtOffset: Long,
    val timestamp: Long,
    val isFavorite: Boolean = false
)
