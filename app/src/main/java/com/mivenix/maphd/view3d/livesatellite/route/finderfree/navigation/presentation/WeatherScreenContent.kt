/*
 * Gives WeatherScreen a location name read from this entry's saved state, where another screen may
 * write it back. It also supplies a callback that opens address search.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather.WeatherScreen

@Composable
fun AnimatedContentScope.WeatherScreenContent(
    backStackEntry: NavBackStackEntry,
    upPress: () -> Unit,
    navController: NavHostController
) {
    val savedStateHandle =
        backStackEntry.savedStateHandle
    // Starts as an empty string until the "searchAddress" key is set; collection stops below
    // STARTED, and each new value recomposes WeatherScreen.
    val searchAddress by savedStateHandle.getStateFlow("searchAddress", "")
        .collectAsStateWithLifecycle()
    // Navigates to the search route with a literal "/text" segment appended.
    val navigateToSearch = remember(navController) { {navController.navigate(Screen.SearchAddressScreen.route+"/text")} }

    WeatherScreen(
        locationName = searchAddress,
        navigateToSearch = navigateToSearch,
        upPress = upPress
    )
}
