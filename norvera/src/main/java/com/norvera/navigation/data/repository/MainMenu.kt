/*
 * Builds the fixed list of main-menu entries, each pairing a drawable, a display label and, for
 * the feature screens, an interstitial-enabled flag read from RemoteConstant. getMenuList
 * assembles the list on the IO dispatcher and suspends its caller until the list is ready, so it
 * can only be called from a coroutine or another suspend function. Entries are appended in one
 * fixed order. The feature entries come first, and the last five entries are built from only an
 * icon and a label.
 */
package com.norvera.navigation.data.repository

import com.norvera.navigation.R
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.data.model.datamodel.MainFunModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A singleton with no state of its own, so each call to getMenuList builds its list from scratch.
 */
object MainMenu {
    /**
     * Returns a new list on every call, so a list from an earlier call is never reused or updated
     * by later calls.
     */
    suspend fun getMenuList() : List<MainFunModel> {
        // async starts the builder on Dispatchers.IO in a new standalone scope rather than in the
        // caller's scope. await then suspends until the block returns its list, or rethrows any
        // exception thrown while building it.
        return CoroutineScope(Dispatchers.IO).async {
            // Insertion order is kept, so the twenty-five add calls below give a list of
            // twenty-five entries with indices 0 to 24.
            val menuList = ArrayList<MainFunModel>()
            // Each feature entry's third argument is read from RemoteConstant at the moment
            // getMenuList runs, so a later call picks up whatever value RemoteConstant holds at
            // that point.
            menuList.add(
                MainFunModel(
                    R.drawable.ic_satellite_map,
                    "Satellite View",
                    RemoteConstant.ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_route_finder,
                    "Route Map",
                    RemoteConstant.ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_current_loctaion,
                    "My Location",
                    RemoteConstant.ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_current_loctaion,
                    "My Location",
                    RemoteConstant.ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_voice_route,
                    "Voice Map",
                    RemoteConstant.ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_famou_places,
                    "Famous Places",
                    RemoteConstant.ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic__3d_map,
                    "3D Map",
                    RemoteConstant.ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_nearby,
                    "Nearby Places",
                    RemoteConstant.ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_world_clock,
                    "World Clock",
                    RemoteConstant.ADMOB_WORLD_CLOCK_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_weather,
                    "weather",
                    RemoteConstant.ADMOB_WEATHER_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_traffic_light,
                    "Traffic Alert",
                    RemoteConstant.ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_speedometer,
                    "Speedometer",
                    RemoteConstant.ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_area_measure,
                    "Area Measure",
                    RemoteConstant.ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_compass,
                    "Compass",
                    RemoteConstant.ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_location_finder,
                    "Address Finder",
                    RemoteConstant.ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_std_code,
                    "STD Code",
                    RemoteConstant.ADMOB_STD_CODE_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_isd_code,
                    "ISD Code",
                    RemoteConstant.ADMOB_ISD_CODE_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_save_area,
                    "Saved Area",
                    RemoteConstant.ADMOB_SAVED_AREA_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_save_route,
                    "Saved Route",
                    RemoteConstant.ADMOB_SAVED_ROUTE_INTERSTITIAL_IS_ENABLED
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_save_places,
                    "Save Address",
                    RemoteConstant.ADMOB_SAVED_ADDRESS_INTERSTITIAL_IS_ENABLED
                )
            )
            // From here on, each entry passes only an icon and a label. The third MainFunModel
            // value therefore comes from a declared default or from a two-argument constructor.
            menuList.add(
                MainFunModel(
                    R.drawable.ic_more_apps,
                    "More Apps"
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_rate_us,
                    "Rate US"
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_share_app,
                    "Share App"
                )
            )
            menuList.add(
                MainFunModel(
                    R.drawable.ic_privacy_policy,
                    "Privacy Policy"
                )
            )
            // Exit is appended last, so it sits at index 24.
            menuList.add(
                MainFunModel(
                    R.drawable.ic_exit_app,
                    "Exit"
                )
            )
            // The finished list is the async block's result, which await hands back as the return
            // value of getMenuList.
            menuList
        }.await()
    }
}
