/*
 * Each navigation destination is a singleton object that holds one fixed route string. Code reads
 * the route from the object, so the strings are declared only here. One destination,
 * FindAddressScreen, also builds a route with query arguments. Its builder appends each value
 * after encoding it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens

import android.net.Uri

/**
 * The app's navigation destinations. Routes are compared with `contains` (MainActivity), so no
 * route is a substring of another one.
 */
sealed class Screen(val route: String) {
    object SplashCompose : Screen("splash_compose")
    object LocalizationCompose : Screen("localization_compose")
    object OnBoardingCompose : Screen("on_boarding_compose")
    object PermissionCompose : Screen("permission_compose")
    object InAppScreen : Screen("in_app_screen")
    object LoadingCompose : Screen("loading_compose")
    object HomeCompose : Screen("home_compose")
    object SettingScreen : Screen("setting_screen")
    object SearchAddressScreen : Screen("search_address_screen")
    object SatelliteMapScreen : Screen("satellite_map_screen")
    object VoiceNavigationScreen : Screen("voice_navigation_screen")
    object RouteMapScreen : Screen("route_map_screen")
    /**
     * The route starts with live_ and does not follow the object's name, so always take routes
     * from the objects.
     */
    object NavigationScreen : Screen("live_navigation_screen")
    object SavedRouteScreen : Screen("saved_route_screen")
    object MyLocationScreen : Screen("my_location_screen")
    object ThreeDScreen : Screen("three_d_screen")

    /**
     * Worked example: withArgs("A B", 1.5, 2.0, "Home") gives
     * find_address_screen?address=A%20B&lat=1.5&lng=2.0&postal=Home. The doubles go through
     * toString before they are encoded.
     */
    object FindAddressScreen : Screen("find_address_screen") {
        /**
         * The route with the graph's query arguments `?address=&lat=&lng=&postal=`; the values are
         * URL-encoded, the graph decodes them. The saved name goes into the `postal` slot.
         */
        fun withArgs(address: String, lat: Double, lng: Double, name: String): String =
            route + "?address=" + Uri.encode(address) + "&lat=" + Uri.encode(lat.toString()) +
                "&lng=" + Uri.encode(lng.toString()) + "&postal=" + Uri.encode(name)
    }

    object NearByScreen : Screen("nearby_category_screen")
    object NearBySearchListScreen : Screen("nearby_search_list_screen")
    object NearByNavigationScreen : Screen("nearby_navigation_screen")
    object FamousPlacesListScreen : Screen("famous_places_list_screen")
    object FamousPlaceMapScreen : Screen("famous_place_map_screen")
    object TrafficMapScreen : Screen("traffic_map_screen")
    object AreaMeasureScreen : Screen("area_measure_screen")
    /**
     * The route says list, not measure, so it does not contain the area_measure_screen string.
     */
    object SavedAreaMeasureScreen : Screen("saved_area_list_screen")
    /**
     * This route and STDCode's differ only in their first three letters.
     */
    object ISDCode : Screen("isd_code_screen")
    object STDCode : Screen("std_code_screen")
    object CountryInfo : Screen("country_info_screen")
    /**
     * This route shares the country_info_ prefix with CountryInfo, but neither route contains the
     * other.
     */
    object CountryInfoDetail : Screen("country_info_detail_screen")
    object SavedAddress : Screen("saved_address_screen")
    object WeatherScreen : Screen("weather_screen")
    object WorldClockScreen : Screen("world_clock_screen")
    object SpeedometerScreen : Screen("speedometer_screen")
    object CompassScreen : Screen("compass_screen")
}
