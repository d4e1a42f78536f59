package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/** One DataStore file per process, as DataStore requires. */
private val Context.userPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "user_preferences"
)

/**
 * The app's settings in a Preferences DataStore. An unset Boolean reads true (so IS_NEW_USER is
 * true until onboarding clears it), except through [getBooleanPro], where an unset purchase flag
 * reads false; an unset Double reads 0.0, unset String and Int read null.
 */
class UserPreferencesImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : UserPreferences {

    /** The stored values; a read error gives empty preferences, so every key reads unset. */
    private val preferences: Flow<Preferences>
        get() = context.userPreferencesDataStore.data.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }

    override suspend fun setString(key: Preferences.Key<String>, value: String) {
        context.userPreferencesDataStore.edit { it[key] = value }
    }

    override fun getString(key: Preferences.Key<String>): Flow<String?> =
        preferences.map { it[key] }

    override suspend fun setBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        context.userPreferencesDataStore.edit { it[key] = value }
    }

    override fun getBoolean(key: Preferences.Key<Boolean>): Flow<Boolean> =
        preferences.map { it[key] ?: true }

    override suspend fun setInt(key: Preferences.Key<Int>, value: Int) {
        context.userPreferencesDataStore.edit { it[key] = value }
    }

    override fun getInt(key: Preferences.Key<Int>): Flow<Int?> =
        preferences.map { it[key] }

    override suspend fun setDouble(key: Preferences.Key<Double>, value: Double) {
        context.userPreferencesDataStore.edit { it[key] = value }
    }

    override fun getDouble(key: Preferences.Key<Double>): Flow<Double> =
        preferences.map { it[key] ?: 0.0 }

    override fun getBooleanPro(key: Preferences.Key<Boolean>): Flow<Boolean> =
        preferences.map { it[key] ?: false }
}
