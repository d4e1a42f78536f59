/*
 * Pairs an Int image with a map view given by latitude, longitude, tilt and zoom.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

data class FamousModel(
    val image: Int,
    val latitude: Double,
    val longitude: Double,
    val tilt: Double,
    val zoom: Double
)
