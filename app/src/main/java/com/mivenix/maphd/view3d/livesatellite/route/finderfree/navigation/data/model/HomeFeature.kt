/*
 * Pairs an icon with a name, both Int values rather than text.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

data class HomeFeature(
    val icon: Int,
    val name: Int
)
