/*
 * Gathers app-wide constants and shared state in one singleton: plain string names, typed
 * DataStore Preferences keys, subscription product IDs and mutable flags and counters. The vars
 * keep only in-memory values that go back to these initial values when the process restarts.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.android.billingclient.api.ProductDetails

object Constant {

    const val MY_APP_PREF = "MY_APP_com.mivenix"
    var isFirstTimeUser= false
    var CURRENT_ACTIVITY ="Root"
    var shouldPermissionDialogShow = true

    const val IS_KEEP_SCREEN_SHOW = "IS_KEEP_SCREEN_SHOW"
    const val IS_LOCATION_SHOW = "IS_LOCATION_SHOW"
    const val IS_COORDINATES_SHOW = "IS_COORDINATES_SHOW"
    const val IS_MAGNETIC_FIELD_SHOW = "IS_MAGNETIC_FIELD_SHOW"
    const val SPEED_UNIT = "SPEED_UNIT"
    const val SPEED_LIMIT = "SPEED_LIMIT"
    var CURRENT_LOCALE = "en"
    var SENSOR_STATUS_ACCURACY = 0


    var IS_REMOTE_CONFIG_FETCHED = false


    var allInterCounter = 0


    var nearByBackCol = true
    var ALREADY_AD_ON_DISPLAY = false
    var IS_USER_WENT_INTO_WIFI_SETTING = false
    val MAP_ZOOM_LEVEL = 15.0


    /**
     * The name string inside each key is what DataStore stores, so changing it leaves earlier
     * saved values unread.
     */
    val LANGUAGE_LOCALE_CODE = stringPreferencesKey("LANGUAGE_LOCALE_CODE")
    val IS_NEW_USER = booleanPreferencesKey("IS_NEW_USER")
    val SKU_LIST = listOf<String>(
        "one_month_premium",
        "three_month_premium",
        "six_month_premium",
        "yearly_premium"
    )

    val IS_IN_APP_PURCHASED = booleanPreferencesKey("IS_IN_APP_PURCHASED")
    /**
     * The reference is fixed, but the ArrayList contents can change, are not synchronized and are
     * shared by every caller.
     */
    val SUB_PRODUCT_DETAILS: ArrayList<ProductDetails> = arrayListOf()
    val nearbyPlaceDetails = stringPreferencesKey("NearbyPlaceDetails")

}
