/*
 * Wraps one SharedPreferences file behind a lazily created singleton. with(context) builds it once
 * through Builder, which receives a null name and mode -1 and therefore opens the file named
 * "PREFS" in mode 0. The preferences and editor live in the companion object and are set by the
 * secondary constructor, so every MyPreference shares them. Calling save or get before with()
 * throws NullPointerException from the !! checks.
 */
package com.norvera.navigation.utils

import android.content.Context
import android.content.SharedPreferences

class MyPreference() {

    fun save(key: String?, value: String?) {
        // apply() writes to disk asynchronously, and the same shared editor is reused for every
        // save.
        editor!!.putString(key, value).apply()
    }

    fun save(key: String, value: Boolean) {
        editor!!.putBoolean(key, value).apply()
    }

    fun getString(key: String, defValue: String): String? {
        return preferences!!.getString(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences!!.getBoolean(key, defValue)
    }

    companion object {
        private var instance: MyPreference? = null
        fun with(context: Context): MyPreference {

            // Only the first call's context matters; later calls return the cached instance.
            if (instance == null) {
                instance =
                    Builder(context, null, -1).build()
            }

            return instance!!
        }

        var preferences: SharedPreferences? = null

        var editor: SharedPreferences.Editor? = null

    }

    private class Builder(
        context: Context?,
        private val name: String?,
        private val mode: Int
    ) {

        private val context: Context
        fun build(): MyPreference {
            return if (mode == -1 || name == null)
                MyPreference(context, "PREFS", 0)
            else MyPreference(context, name, mode)

        }

        init {
            if (context == null) {
                throw IllegalArgumentException("Context must not be null.")
            }

            // Keeps the application context, so the singleton does not hold on to an Activity.
            this.context = context.applicationContext

        }
    }

    constructor(context: Context, name: String?, mode: Int) : this() {
        preferences = context.getSharedPreferences(name, mode)
        editor = preferences!!.edit()
    }
}
