/*
 * Shows the find-address destination by reading the entry's saved-state search text and its route
 * arguments and passing both to FindAddressScreen. The screen also gets a callback that navigates
 * to the search-address route. The search text comes from the entry's SavedStateHandle under
 * "searchAddress" and defaults to empty. Any value later written under that key recomposes the
 * screen with the new text. It must be called within an AnimatedContentScope.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressScreen

internal class FindAddressRoute constructor(
    private val navController: NavHostController
) {

        context(animatedContentScope: AnimatedContentScope)
        @Composable
        operator fun invoke(backStackEntry: NavBackStackEntry) {
            // The flow is collected with the lifecycle, so the screen only receives values while
            // the entry is at least started.
            val searchText = backStackEntry.savedStateHandle
                .getStateFlow("searchAddress", "")
                .collectAsStateWithLifecycle()

            val args = backStackEntry.arguments

            // Get initial values
            val initialQuery = args?.getString("address") ?: ""
            // Missing or non-numeric text becomes null instead of throwing. For example, "abc"
            // gives null and "48.85" gives 48.85.
            val destLat = args?.getString("lat")?.toDoubleOrNull()
            val destLng = args?.getString("lng")?.toDoubleOrNull()
            val destTitle = args?.getString("postal")

            FindAddressScreen(

                //  Pass search result
                searchAddress = searchText.value,
                address = initialQuery,
                lat = destLat,
                lng = destLng,
                postal = destTitle,

                // Navigation
                moveToSearch = { isMic ->
                    navController.navigate(
                        route = Screen.SearchAddressScreen.route + "/" + isMic
                    )
                }
            )
        }
}
