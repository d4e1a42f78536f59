/*
 * Builds the app's Compose navigation host, which opens on the splash destination and registers
 * every other screen route. Each route gets its content from a factory function that receives only
 * the callbacks it uses (the nav controller, the activity, the up-press handler or
 * navigateToNewCompose). Registration goes through customComposable, so one destination failing to
 * register does not stop the rest. The builder lambda is wrapped in remember, so the same lambda
 * is reused across recompositions until activity, navigateToNewCompose, upPress or controller
 * changes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen

/**
 * Wraps composable() so that any Exception thrown while registering a destination is caught and
 * dropped. That route is then missing from the graph while the later registrations still run, so
 * navigating to it finds no destination.
 */
fun NavGraphBuilder.customComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    try {
        composable(route = route, arguments = arguments, content = content)
    } catch (e: Exception) {
        // A destination that fails to register is skipped
    }
}


/**
 * Hosts the whole graph; the caller owns the NavHostController, and the content factories get the
 * callbacks and activity passed in here.
 */
@Composable
fun NavigationGraph(
    controller: NavHostController, activity: MainActivity,
    upPress: () -> Unit,
    navigateToNewCompose: (String, String) -> Unit,
) {


    // The remember keys match every captured value, so a changed callback yields a new builder
    // rather than a stale closure.
    NavHost(navController = controller, startDestination = Screen.SplashCompose.route, builder = remember<NavGraphBuilder.() -> Unit>(activity, navigateToNewCompose, upPress, controller) {
        {
            customComposable(Screen.SplashCompose.route, content = splashContent(activity, navigateToNewCompose))
            // come_from is a required String path segment, so this route only matches when a value
            // follows the slash.
            customComposable(Screen.InAppScreen.route + "/{come_from}", listOf(navArgument("come_from") { type = NavType.StringType }), inAppContent(activity, upPress, navigateToNewCompose))
            customComposable(Screen.LocalizationCompose.route + "/{come_from}", listOf(navArgument("come_from") { type = NavType.StringType }), localizationContent(activity, navigateToNewCompose, upPress))
            customComposable(Screen.SettingScreen.route, content = settingContent(controller, activity, upPress))
            customComposable(Screen.LoadingCompose.route, content = loadingContent(controller))
            customComposable(Screen.OnBoardingCompose.route, content = onBoardingContent(navigateToNewCompose, activity))
            customComposable(Screen.PermissionCompose.route, content = permissionContent(activity, controller))
            customComposable(Screen.HomeCompose.route, content = homeContent(navigateToNewCompose, activity))
            // mic has no navArgument entry, so Navigation treats it as a String path argument. The
            // same holds for drivingType and from on the navigation route.
            customComposable(Screen.SearchAddressScreen.route + "/{mic}", content = searchAddressContent(controller, upPress))
            customComposable(Screen.SatelliteMapScreen.route, content = satelliteMapContent(controller))
            customComposable(Screen.VoiceNavigationScreen.route, content = voiceNavigationContent(navigateToNewCompose))
            customComposable(Screen.RouteMapScreen.route, content = routeMapContent(controller, upPress, navigateToNewCompose))
            customComposable(Screen.NavigationScreen.route + "/{drivingType}/{from}", content = navigationContent(upPress))
            customComposable(Screen.SavedRouteScreen.route, content = savedRouteContent(upPress, navigateToNewCompose))
            customComposable(Screen.MyLocationScreen.route, content = myLocationContent(controller))
            customComposable(Screen.ThreeDScreen.route, content = threeDContent(controller))
            // The query parameters have "" defaults, which makes them optional and typed as
            // String. For example, "…?address=X&lat=1.5" resolves lng and postal to "".
            customComposable(
                route = Screen.FindAddressScreen.route + "?address={address}&lat={lat}&lng={lng}&postal={postal}",
                arguments = listOf(navArgument("address") {
                    defaultValue = ""
                }, navArgument("lat") {
                    defaultValue = ""
                }, navArgument("lng") {
                    defaultValue = ""
                }, navArgument("postal") {
                    defaultValue = ""
                }), content = findAddressContent(controller)
            )
            customComposable(Screen.NearByScreen.route, content = nearByContent(controller))
            // image and name are IntType, so a non-integer segment in either place stops the route
            // from matching. query stays a String.
            customComposable(
                Screen.NearBySearchListScreen.route + "/{query}/{image}/{name}",
                listOf(
                    navArgument("query") { type = NavType.StringType },
                    navArgument("image") { type = NavType.IntType },
                    navArgument("name") { type = NavType.IntType },
                ),
                nearBySearchListContent(navigateToNewCompose)
            )
            customComposable(Screen.NearByNavigationScreen.route, content = nearByNavigationContent(navigateToNewCompose))
            customComposable(Screen.FamousPlacesListScreen.route, content = famousPlacesListContent(navigateToNewCompose))
            // position must be an integer segment. This content factory takes no callbacks.
            customComposable(Screen.FamousPlaceMapScreen.route + "/{position}", listOf(navArgument("position") { type = NavType.IntType }), content = famousPlaceMapContent())
            customComposable(Screen.TrafficMapScreen.route, content = trafficMapContent(controller))
            customComposable(Screen.AreaMeasureScreen.route, content = areaMeasureContent(upPress, navigateToNewCompose, controller))
            customComposable(Screen.SavedAreaMeasureScreen.route, content = savedAreaMeasureContent(upPress))
            customComposable(Screen.ISDCode.route, content = isdCodeContent(upPress))
            customComposable(Screen.STDCode.route, content = stdCodeContent(upPress))
            customComposable(Screen.CountryInfo.route, content = countryInfoContent(upPress, controller))
            customComposable(Screen.CountryInfoDetail.route, content = countryInfoDetailContent(controller, upPress))
            customComposable(Screen.SavedAddress.route, content = savedAddressContent(upPress, controller))
            customComposable(Screen.WeatherScreen.route, content = weatherContent(controller, upPress))
            // The last registration; routes added after it follow the same customComposable
            // pattern.
            customComposable(Screen.WorldClockScreen.route, content = worldClockContent(upPress))
        }
    })
}
