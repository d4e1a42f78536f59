/*
 * Binds the satellite map route to its screen and sets up a round trip with the search screen.
 * Search is pushed with a path suffix, and the address it picks comes back through this back stack
 * entry's savedStateHandle under "searchAddress".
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.satellite_map.SatelliteMapScreen

class SatelliteMapDestination(
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Holds "" until the search screen writes "searchAddress" into this entry's handle. It
        // then updates when the user comes back.
        val addressText by it.savedStateHandle.getStateFlow("searchAddress", "")
            .collectAsStateWithLifecycle()

        // The isMic string becomes the last path segment. For example, "mic" navigates to
        // SearchAddressScreen.route + "/mic". The lambda is remembered per navController, so
        // recomposition reuses it.
        SatelliteMapScreen(
            searchAddress = addressText,
            moveToSearch = remember(navController) {
                { isMic: String ->
                    navController.navigate(Screen.SearchAddressScreen.route + "/" + isMic)
                }
            }
        )
    }
}
