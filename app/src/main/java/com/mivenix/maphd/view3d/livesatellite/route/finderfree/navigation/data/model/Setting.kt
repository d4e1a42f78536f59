/*
 * Groups three integer values, name, desc and icon, for one settings entry.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

data class Setting(
    val name: Int,
    val desc: Int,
    val icon: Int
)
