/*
 * Holds process-wide mutable ad settings in a single object: on/off switches, ad unit ID strings,
 * per-screen interstitial and banner flags, runtime flags and one cached interstitial. Every
 * property is a plain var with no validation or synchronisation, so any caller can read or
 * overwrite it at any time. Booleans start false (except IS_APP_INTERACT) and IDs start empty
 * until some caller assigns them.
 */
package com.norvera.navigation.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

object RemoteConstant {
    @JvmField
    var ADMOB_MAIN_SWITCH: Boolean = false
    var ADMOB_MAIN_BANNER_CONTROL: Boolean = false
    var ADMOB_MAIN_INTERSTITIAL_CONTROL: Boolean = false

    var isFirebaseRemoteSuccess: Boolean = false

    var IS_INTERSTITIAL_SHOWING = false
    /**
     * The only flag that starts true, so code reading it before any assignment sees true.
     */
    var IS_APP_INTERACT = true
    var isAlreadyPending = false
    var isAdActivityDestroy = false

    /**
     * Single shared slot for an InterstitialAd, where null means no ad is held.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Empty by default, so these IDs carry no usable value until assigned.
     */
    var ADMOB_SPLASH_INTERSTITIAL_ID: String = ""
    var ADMOB_HOME_INTERSTITIAL_ID: String = ""
    var ADMOB_BANNER_ID: String = ""
    var ADMOB_APP_OPEN_ID: String = ""
    @JvmField
    var ADMOB_NATIVE_AD_KEY: String = ""

    /**
     * Each per-screen flag defaults to false, so that screen's interstitial stays off unless a
     * caller sets it.
     */
    var ADMOB_SAVED_AREA_INTERSTITIAL_IS_ENABLED: Boolean = false
    var ADMOB_SAVED_ROUTE_INTERSTITIAL_IS_ENABLED: Boolean = false
    var ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED: Boolean = false
    var ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_WORLD_CLOCK_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_WEATHER_INTERSTITIAL_IS_ENABLED:Boolean = false
    var ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED:Boolean = false

//banner
    var ADMOB_ADDRESS_FINDER_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_ISD_CODE_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_SPEEDOMETER_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_SATELLITE_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_FAMOUS_PLACES_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_3D_MAP_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_VOICE_MAP_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_ROUTE_MAP_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_STD_CODE_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_AREA_MEASURE_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_TRAFFIC_ALERT_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_MY_LOCATION_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_HOME_BANNER_IS_ENABLED:Boolean = false
    var ADMOB_COMPASS_BANNER_IS_ENABLED:Boolean = false
}
