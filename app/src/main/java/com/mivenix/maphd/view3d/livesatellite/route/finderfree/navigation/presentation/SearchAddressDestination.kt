/*
 * Shows the address search screen and hands the picked address back to the screen beneath it on
 * the back stack.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search.SearchAddressScreen

class SearchAddressDestination(
    private val navController: NavHostController,
    private val upPress: () -> Unit
) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Mic mode is on only when the mic argument equals "mic"; a missing argument gives false.
        SearchAddressScreen(
            isClickOnMic = it.arguments?.getString("mic") == "mic",
            onAddressClick = remember(navController) {
                { address: String ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "searchAddress", address
                    )
                    // The address sits in the previous entry's saved state under searchAddress for
                    // it to read after navigateUp; with no previous entry nothing is stored.
                    if (navController.previousBackStackEntry != null) navController.navigateUp()
                    else navController.navigate(Screen.HomeCompose.route) {
                        // Inclusive pop drops search, so back from home skips it.
                        popUpTo(Screen.SearchAddressScreen.route) {
                            inclusive = true
                        }
                    }
                }
            },
            upPress = upPress
        )
    }
}
