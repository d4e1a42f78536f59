/*
 * Room access to my_address, where the address column is the key for lookups and deletes, with a
 * Flow that re-emits all rows whenever the table changes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MyAddressDao {
    /**
     * A conflicting insert overwrites the existing row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: MyAddressEntity)

    @Query("SELECT * FROM my_address WHERE address = :address")
    suspend fun getAddress(address: String): MyAddressEntity

    @Query("SELECT * FROM my_address")
    fun getAllAddress(): Flow<List<MyAddressEntity>>

    @Query("DELETE FROM my_address WHERE address = :address")
    suspend fun delete(address: String)
}
