/*
 * Supplies the fixed list of home-screen feature entries and loads startup settings from Firebase
 * Remote Config into the global RemoteConstant and Constant fields. getRemoteValues asks for a
 * fresh fetch and activates it. On success it first copies the general flags, then the ad unit
 * IDs, the per-screen ad toggles and the premium controls, but these last groups only when the
 * main ad switch is on. The values are written later, inside the completion listener, so callers
 * must wait for the fetched callback rather than the suspend call's return before reading those
 * fields.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.HomeFeature
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.HomeRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepositoryImpl : HomeRepository
{

    // Builds a new 18-entry list on every call, each entry pairing a drawable with a string
    // resource. The entries keep the order written here, so inserting or moving one shifts the
    // position of every entry after it.
    override fun homeFeaturesList() : List<HomeFeature> =
        listOf(
            HomeFeature(R.drawable.ic_satellite_map, R.string.satellite_map),
            HomeFeature(R.drawable.ic_route_map, R.string.route_navigation),
            HomeFeature(R.drawable.ic_voice_navigation, R.string.voice_route),
            HomeFeature(R.drawable.ic_my_location_red, R.string.my_location),
            HomeFeature(R.drawable.ic_3d, R.string.threed_map),
            HomeFeature(R.drawable.ic_find_address, R.string.find_address),
            HomeFeature(R.drawable.ic_my_nearby, R.string.my_nearby),
            HomeFeature(R.drawable.ic_famous, R.string.famous_places),
            HomeFeature(R.drawable.ic_world_clock, R.string.world_clock),
            HomeFeature(R.drawable.ic_traffic_alert, R.string.traffic_alert),
            HomeFeature(R.drawable.ic_speedometer, R.string.speedometer),
            HomeFeature(R.drawable.ic_weather, R.string.weather),
            HomeFeature(R.drawable.ic_compass_main, R.string.compass),
            HomeFeature(R.drawable.ic_area_measure, R.string.area_measure),
            HomeFeature(R.drawable.ic_country_info, R.string.country_info),
            HomeFeature(R.drawable.ic_std_code, R.string.std_code),
            HomeFeature(R.drawable.ic_isd_code, R.string.isd_code),
            HomeFeature(R.drawable.ic_view_saved_add, R.string.saved_address)
        )


    // Returns as soon as the listener is registered, because fetchAndActivate hands back a Task
    // that nothing here awaits. The fetched callback is the only signal that loading has finished,
    // and it is invoked once on the success path and once on the failure path.
    override suspend fun getRemoteValues(fetched: () -> Unit) {
        withContext(Dispatchers.IO){

            // Logged on every call, before the settings are applied or the fetch is requested.
            AnalyticsHelper.logEvent("splash_remote_call")

            val remoteConfig = Firebase.remoteConfig

            remoteConfig.setConfigSettingsAsync(
                remoteConfigSettings {
                    // An interval of zero makes each fetch go to the server instead of reusing
                    // cached values, so each call waits on a network round trip.
                    minimumFetchIntervalInSeconds = 0
                }
            )

            // With no executor given, the Tasks listener runs on the main thread, not on the IO
            // dispatcher, so every RemoteConstant write and the fetched callback happen there.
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {

                    AnalyticsHelper.logEvent("splash_remote_success")
                    // Set only on success; after a failed fetch the flag keeps whatever value it
                    // held before.
                    Constant.IS_REMOTE_CONFIG_FETCHED = true

                    // These four values are read before the ad switch check, so they are refreshed
                    // even when ads are turned off.
                    RemoteConstant.ADMOB_MAIN_SWITCH = remoteConfig.getBoolean("admob_main_switch_new")
                    RemoteConstant.LANGUAGE_SKIP_POPUP = remoteConfig.getBoolean("language_skip_popup_new")
                    RemoteConstant.geoapifyApiKey = remoteConfig.getString("geo_apify_nearby_key_new")
                    RemoteConstant.LANGUAGE_SCREEN_FLOW_CONTROL =
                        remoteConfig.getBoolean("language_screen_flow_control_new")

                    // Ad settings are only read when ads are switched on
                    if (!RemoteConstant.ADMOB_MAIN_SWITCH) {
                        // With the switch off, the ad IDs, per-screen toggles and both premium
                        // controls below are not read and keep whatever values RemoteConstant
                        // already held.
                        fetched.invoke()
                        return@addOnCompleteListener
                    }

                    // Each key is read by its exact name, so a key renamed on the Remote Config
                    // side yields the library's default value here instead of the intended
                    // setting.
                    RemoteConstant.ADMOB_SPLASH_INTERSTITIAL_ID = remoteConfig.getString("splash_inter_id_new")
                    RemoteConstant.ADMOB_LANGUAGE_NATIVE_AD_KEY = remoteConfig.getString("language_native_id_new")
                    RemoteConstant.ADMOB_ON_BOARD_LARGE_NATIVE_AD_KEY  =
                        remoteConfig.getString("on_board_large_native_id_new")
                    RemoteConstant.ADMOB_ON_BOARD_FULL_NATIVE_AD_KEY =
                        remoteConfig.getString("on_board_full_native_id_new")
                    RemoteConstant.ADMOB_HOME_NATIVE_AD_KEY = remoteConfig.getString("home_native_id_new")
                    RemoteConstant.ADMOB_HOME_INTERSTITIAL_ID = remoteConfig.getString("home_inter_id_new")
                    RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY = remoteConfig.getString("small_native_id_new")
                    RemoteConstant.ADMOB_APP_OPEN_ID = remoteConfig.getString("app_open_id_new")
                    RemoteConstant.ADMOB_PERMISSION_INTERSTITIAL_ID =
                        remoteConfig.getString("permission_inter_id_new")
                    RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID =
                        remoteConfig.getString("collapsible_banner_id_new")

                    // A boolean key that is missing from both the fetched and the default config
                    // reads as false.
                    RemoteConstant.ADMOB_SATELLITE_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("satellite_inter_control_new")
                    RemoteConstant.ADMOB_ROUTE_MAP_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("find_route_inter_control_new")
                    RemoteConstant.ADMOB_MY_LOCATION_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("my_location_inter_control_new")
                    RemoteConstant.ADMOB_NEARBY_PLACES_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("nearby_inter_control_new")
                    RemoteConstant.ADMOB_VOICE_MAP_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("voice_inter_control_new")
                    RemoteConstant.ADMOB_FAMOUS_PLACES_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("famous_inter_control_new")
                    RemoteConstant.ADMOB_TRAFFIC_ALERT_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("traffic_inter_control_new")
                    RemoteConstant.ADMOB_ADDRESS_FINDER_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("address_finder_inter_control_new")
                    RemoteConstant.ADMOB_3D_MAP_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("three_d_inter_control_new")
                    RemoteConstant.ADMOB_SPEEDOMETER_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("speedometer_inter_control_new")
                    RemoteConstant.ADMOB_COMPASS_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("compass_inter_control_new")
                    RemoteConstant.ADMOB_AREA_MEASURE_INTERSTITIAL_IS_ENABLED =
                        remoteConfig.getBoolean("area_measure_inter_control_new")

                    RemoteConstant.ADMOB_SATELLITE_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("satellite_native_control_new")
                    RemoteConstant.ADMOB_ROUTE_FINDER_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("route_finder_native_control_new")
                    RemoteConstant.ADMOB_VOICE_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("voice_native_control_new")
                    RemoteConstant.ADMOB_LOCATION_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("my_location_native_control_new")
                    RemoteConstant.ADMOB_THREE_D_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("three_d_native_control_new")
                    RemoteConstant.ADMOB_WEATHER_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("weather_native_control_new")
                    RemoteConstant.ADMOB_COUNTRY_NATIVE_IS_ENABLED =
                        remoteConfig.getBoolean("country_info_native_control_new")

                    RemoteConstant.ADMOB_FAMOUS_BANNER_IS_ENABLED =
                        remoteConfig.getBoolean("famous_map_banner_control_new")
                    RemoteConstant.ADMOB_NEARBY_BANNER_IS_ENABLED =
                        remoteConfig.getBoolean("nearby_map_banner_control_new")
                    RemoteConstant.ADMOB_LIVE_NAV_BANNER_IS_ENABLED =
                        remoteConfig.getBoolean("live_navigation_banner_control_new")

                    // These sit after the ad switch check, so the premium popup and screen
                    // controls are refreshed only when the ad switch is on.
                    RemoteConstant.PREMIUM_POPUP_CONTROL =
                        remoteConfig.getBoolean("premium_popup_control_new")
                    RemoteConstant.PREMIUM_SCREEN_CONTROL =
                        remoteConfig.getBoolean("premium_screen_control_new")

                    // Invoked only after every field above has been assigned, so the callback can
                    // read all of them.
                    fetched.invoke()
                } else {
                    // it.exception?.message.toString() turns a missing exception or message into
                    // the text "null" instead of throwing. The callback still runs, so the caller
                    // proceeds with the previously held values.
                    AnalyticsHelper.logCustomEvent("splash_remote_failed",it.exception?.message.toString())
                    fetched.invoke()
                }
            }
        }
    }
}
