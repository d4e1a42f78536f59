/*
 * Declares the Room database, which has one table per listed entity and one DAO per table. Room
 * generates the implementation, so all five DAOs read and write this single database.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.CityTimeZoneDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.FindAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.MyAddressDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveAreaDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao.SaveRouteDao
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity

/**
 * This is version 1 with schema export off, so Room writes no schema JSON. Changing any entity
 * needs a version bump and a migration.
 */
@Database(
    entities = [SaveAreaEntity::class, SaveRouteEntity::class, SaveFindAddressEntity::class, MyAddressEntity::class, CityTimeZone::class],
    version = 1,
    exportSchema = false
)
abstract class MyGpsDb: RoomDatabase() {
    abstract fun saveAreaDao(): SaveAreaDao
    abstract fun saveRouteDao(): SaveRouteDao
    abstract fun findAddressDao(): FindAddressDao
    abstract fun myAddressDao(): MyAddressDao
    abstract fun cityTimeZoneDao(): CityTimeZoneDao
}
