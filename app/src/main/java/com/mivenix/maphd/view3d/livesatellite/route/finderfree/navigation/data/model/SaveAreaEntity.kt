/*
 * Room entity for the save_area table, storing three measurement strings for each name.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "save_area")
data class SaveAreaEntity (
    @PrimaryKey @ColumnInfo(name = "id") val name: String,
    val centimeter: String,
    val feet: String,
    val kilometer: String
)
