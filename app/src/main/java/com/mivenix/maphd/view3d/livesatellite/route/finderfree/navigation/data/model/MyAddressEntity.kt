/*
 * Room entity for the my_address table, keyed by the address string itself.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only address is required; coordinates, city and country default to null, so a row may lack them.
 */
@Entity(tableName = "my_address")
data class MyAddressEntity(
    @PrimaryKey val address: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cityName: String? = null,
    val countryName: String? = null
)
