/*
 * Room entity for the save_routes table that stores one route with a title, required start and end
 * coordinates, and optional addresses, city names and route type.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "save_routes")
data class SaveRouteEntity (
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val routeTitle: String,
    val startLatitude: Double,
    val startLongitude: Double,
    val endLatitude: Double,
    val endLongitude: Double,
    val startAddress:String? = null,
    val startCityName:String? = null,
    val endAddress:String? = null,
    val endCityName:String? = null,
    val routeType:String? = null

)
