/*
 * Shows the 3D map and feeds it the "searchAddress" value from this back stack entry's saved
 * state. When the map asks for a search, it opens the address search screen and passes the isMic
 * flag as a path segment.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d.ThreeDMapScreen

internal class ThreeDMapContent(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        // This reads "" until something writes the key into this entry's saved state, and this
        // screen does not clear the value after use.
        val arg =
            backStackEntry.savedStateHandle.getStateFlow(
                "searchAddress",
                ""
            ).collectAsStateWithLifecycle().value
        ThreeDMapScreen(searchAddress = arg, moveToSearch = { isMic ->
            navController.navigate(Screen.SearchAddressScreen.route + "/" + isMic)
        })
    }
}
