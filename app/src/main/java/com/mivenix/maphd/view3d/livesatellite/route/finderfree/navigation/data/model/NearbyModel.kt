package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Equality includes query, so equal name and image with different queries differ.
 */
data class NearbyModel(
    val name: Int,
    val image: Int,
    val query: String = ""
)
