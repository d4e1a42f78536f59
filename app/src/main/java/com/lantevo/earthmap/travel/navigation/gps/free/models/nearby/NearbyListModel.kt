/*
 * Holds one nearby-list entry's name and integer image value, both nullable.
 */
package com.lantevo.earthmap.travel.navigation.gps.free.models.nearby

data class NearbyListModel(
    val name: String?,
    val imagePath: Int?
)
