package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

/**
 * Equality includes apiKey, so equal iconName and image with different apiKeys differ.
 */
data class NearbyModel(
    val iconName: Int,
    val image: Int,
    val apiKey: String = ""
)
