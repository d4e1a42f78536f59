/*
 * Hosts the traffic map destination. It passes the address stored under searchAddress in the
 * entry's saved state to TrafficMapScreen and lets the screen open address search through
 * navController. No back callback is given to the screen.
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic.TrafficMapScreen

internal class TrafficMapComposable(
    private val navController: NavHostController
) : ComposableScreen {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Empty until a value is stored under searchAddress; collected only while the lifecycle is
        // at least started.
        val selectedAddress by backStackEntry.savedStateHandle.getStateFlow("searchAddress", "").collectAsStateWithLifecycle()
        // Keyed on navController so the lambda keeps one identity across recompositions; isMic
        // "false" yields the search route followed by "/false".
        val onSearch = remember(navController) {
            {  isMic : String ->
                navController.navigate("${Screen.SearchAddressScreen.route}/$isMic")
            }
        }
        TrafficMapScreen(
            searchAddress = selectedAddress,
            moveToSearch = onSearch
        )
    }
}
