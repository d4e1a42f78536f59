package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Small boolean settings (the compass switches) kept in the app's shared preferences file
 * [Constant.MY_APP_PREF]. Use as `MyPreference.with(context).getBoolean(key, default)`.
 */
class MyPreference private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(Constant.MY_APP_PREF, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun save(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    companion object {
        fun with(context: Context): MyPreference = MyPreference(context.applicationContext)
    }
}
