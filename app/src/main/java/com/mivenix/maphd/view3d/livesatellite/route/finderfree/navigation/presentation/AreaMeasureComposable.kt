/*
 * Hosts the area-measure destination. It reads an address from the back-stack entry's saved state
 * and hands it to AreaMeasureScreen with three callbacks: back goes to upPress, the saved-areas
 * action to navigateToNewCompose, and search pushes a route on navController.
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
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.AreaMeasureScreen

internal class AreaMeasureComposable(
    private val upPress: () -> Unit,
    private val navigateToNewCompose: (route: String, clearTillRoute: String) -> Unit,
    private val navController: NavHostController
) : ComposableScreen {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The flow starts as an empty string when nothing is stored under searchAddress. It is
        // collected only while the lifecycle is at least started.
        val selectedAddress by backStackEntry.savedStateHandle.getStateFlow("searchAddress", "").collectAsStateWithLifecycle()
        val onSaved = remember(navigateToNewCompose) {
            {
                navigateToNewCompose(Screen.SavedAreaMeasureScreen.route, "")
            }
        }
        // isMic becomes the last path segment, so "true" yields the search route followed by
        // "/true".
        val onSearch = remember(navController) {
            {  isMic : String ->
                navController.navigate("${Screen.SearchAddressScreen.route}/$isMic")
            }
        }
        AreaMeasureScreen(
            searchAddress = selectedAddress,
            backPress = upPress,
            gotoSavedArea = onSaved,
            moveToSearch = onSearch
        )
    }
}
