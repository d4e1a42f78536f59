/*
 * Room entity for the world_cities table, one row per time zone.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The zoneName property is stored in the column "name" and is the primary key, so zone names must
 * be unique; isFavorite starts false.
 */
@Entity(tableName = "world_cities")
data class CityTimeZone(
    @PrimaryKey @ColumnInfo(name = "name") val zoneName: String,
    val countryName: String,
    val countryCode: String,
    val gmtOffset: Long,
    val timestamp: Long,
    val isFavorite: Boolean = false
)
