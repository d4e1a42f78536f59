/*
 * Holds process-wide, mutable ad and screen-flow settings: string ad unit ids, per-screen boolean
 * flags for interstitial, banner and native placements, and switches for the language, premium and
 * app-open flows. Each field starts at an empty string or a fixed boolean and is a plain var, so
 * any code can overwrite it at run time. The one suspend function turns off the main switch, three
 * ids and twelve interstitial flags together, so reads made after it returns see those placements
 * disabled.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a Kotlin object, a single instance is created on first access and shared by every caller.
 */
object RemoteConstant {
     var VERSION : String = "20250303"
    var geoapifyApiKey = ""
    /**
     * Being const, this is inlined at compile time and, unlike the other fields, cannot be changed
     * at run time.
     */
    const val Authorization ="YOUR_FOURSQUARE_API_KEY"
    /**
     * inAppPurchased does not set this flag, so callers must update it themselves.
     */
    var IN_APP_PURCHASED = false


    var LANGUAGE_SCREEN_FLOW_CONTROL = true
    var LANGUAGE_SKIP_POPUP = true

    var APP_OPEN_ALLOW_TO_SHOW = true

    /**
     * Defaults to false, so ads stay off until some code sets this to true.
     */
    var ADMOB_MAIN_SWITCH = false
    /**
     * An empty string means no id has been assigned yet.
     */
    var ADMOB_SPLASH_INTERSTITIAL_ID = ""
    var ADMOB_LANGUAGE_NATIVE_AD_KEY=""
    var ADMOB_ON_BOARD_LARGE_NATIVE_AD_KEY = ""
    var ADMOB_ON_BOARD_FULL_NATIVE_AD_KEY = ""

    var ADMOB_HOME_NATIVE_AD_KEY=""
    var ADMOB_HOME_INTERSTITIAL_ID = ""
    var ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED = false

    var ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_PERMISSION_INTERSTITIAL_ID = ""

    var ADMOB_SMALL_NATIVE_AD_KEY=""
    var ADMOB_APP_OPEN_ID = ""
    var ADMOB_NEARBY_BANNER_IS_ENABLED = false
    var ADMOB_FAMOUS_BANNER_IS_ENABLED = false
    var ADMOB_ROUTE_MAP_BANNER_IS_ENABLED = false
    var ADMOB_LIVE_NAV_BANNER_IS_ENABLED = false
    var ADMOB_AREA_MEASURE_BANNER_IS_ENABLED = false
    var ADMOB_TRAFFIC_ALERT_BANNER_IS_ENABLED = false
    var ADMOB_ADDRESS_FINDER_BANNER_IS_ENABLED = false
    var ADMOB_THREE_D_NATIVE_IS_ENABLED = false
    var ADMOB_SATELLITE_NATIVE_IS_ENABLED = false
    var ADMOB_LOCATION_NATIVE_IS_ENABLED = false
    var ADMOB_VOICE_NATIVE_IS_ENABLED = false
    var ADMOB_ROUTE_FINDER_NATIVE_IS_ENABLED = false
    var ADMOB_COUNTRY_NATIVE_IS_ENABLED = false
    /**
     * inAppPurchased does not clear the country, code, saved-address, weather and world-clock
     * interstitial flags, so they keep their values after a purchase.
     */
    var ADMOB_COUNTRY_INFO_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_WEATHER_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_WEATHER_NATIVE_IS_ENABLED = false
    var ADMOB_WORLD_CLOCK_INTERSTITIAL_IS_ENABLED = false
    var ADMOB_COLLAPSIBLE_BANNER_ID = ""




    var PREMIUM_POPUP_CONTROL = true
    var PREMIUM_SCREEN_CONTROL = true

   // Switches off the main ad switch, app-open/interstitial ids and interstitial flags after a purchase
   suspend fun inAppPurchased(){
       // The caller suspends until every assignment below has run on a Default pool thread,
       // whatever dispatcher it was called from.
       withContext(Dispatchers.Default){
           ADMOB_MAIN_SWITCH = false
           ADMOB_SPLASH_INTERSTITIAL_ID = ""
           ADMOB_HOME_INTERSTITIAL_ID = ""
           ADMOB_APP_OPEN_ID=""
           ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED =false
           ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED =false
           ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED =false
           ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED =false
           ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED =false
           ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED = false
           ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED =false
           ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED = false
           ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED =false
           ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED =false
           ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED =false
           ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED =false
       }
   }


}
