/*
 * Bundles three integer values, title, image and des, into one value object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

data class OnBoarding(
    val title: Int,
    val image: Int,
    val des: Int
)
