/*
 * Declares typed access to DataStore Preferences. Each setter suspends to write under a typed key,
 * and each getter returns a Flow of that key's value.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

interface UserPreferences {
    suspend fun setString(key: Preferences.Key<String>, value: String)
    fun getString(key: Preferences.Key<String>): Flow<String?>

    suspend fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean)
    /**
     * Unlike getString and getInt, this getter and getDouble emit non-null values, so an absent
     * key must map to some value.
     */
    fun getBoolean(key: Preferences.Key<Boolean>): Flow<Boolean>

    suspend fun setInt(key: Preferences.Key<Int>, value: Int)
    fun getInt(key: Preferences.Key<Int>): Flow<Int?>

    suspend fun setDouble(key: Preferences.Key<Double>, value: Double)
    fun getDouble(key: Preferences.Key<Double>): Flow<Double>

    fun getBooleanPro(key: Preferences.Key<Boolean>): Flow<Boolean>
}
