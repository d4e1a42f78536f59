/*
 * Room entity for the find_address table that stores one saved place as a title, coordinates,
 * address and postal code, all nullable.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "find_address")
data class SaveFindAddressEntity(

    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val addressTitle: String? = null ,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address : String? = null,
    val postalCode: String? = null


)
