package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation.RouteNavigationScreen

internal class RouteNavigationContent(
    private val navController: NavHostController,
    private val upPress: () -> Unit,
    private val navigateToNewCompose: (route: String, interAdsId: String) -> Unit
) {
    @Composable
    fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry
    ) {

        // Read as a flow, so a value later set under "searchAddress" in this entry's
        // savedStateHandle recomposes the screen. It is "" until set (and again once taken, below),
        // and collection pauses below STARTED.
        val arg =
            backStackEntry.savedStateHandle
                .getStateFlow("searchAddress", "")
                .collectAsStateWithLifecycle().value

        RouteNavigationScreen(
            modifier = null,
            yourAddress = arg,
            enterAddress = { navController.navigate(Screen.SearchAddressScreen.route + "/text") },
            savedPlaceClicked = {
                navController.navigate(Screen.SavedRouteScreen.route)
            },
            upPress = upPress,
            navigateToNewScreen = { route ->
                navigateToNewCompose.invoke(Screen.NavigationScreen.route + "/" + route + "/route", "")
            }
        )
        // Once the screen has taken the address, it is cleared, so coming back to this entry (from
        // saved routes) does not look it up again and replace the route and mode the user chose.
        LaunchedEffect(arg) {
            if (arg.isNotEmpty()) backStackEntry.savedStateHandle["searchAddress"] = ""
        }
    }
}
