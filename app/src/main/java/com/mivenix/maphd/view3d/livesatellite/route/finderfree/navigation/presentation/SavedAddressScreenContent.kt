/*
 * Connects the saved-address destination to SavedAddressScreen. A picked address becomes
 * navigation to the find-address screen, with the address text, latitude, longitude and name
 * placed into the route by withArgs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_address.SavedAddressScreen

@Composable
fun AnimatedContentScope.SavedAddressScreenContent(
    backStackEntry: NavBackStackEntry,
    upPress: () -> Unit,
    navController: NavHostController
) {
    // Remembered per controller so the same lambda is passed across recompositions; each call
    // pushes a new FindAddressScreen entry, so repeated taps stack duplicate entries.
    val navigateToFindAddress = remember(navController) {
        { address: String, lat: Double, lng: Double, name: String ->
            navController.navigate(
                Screen.FindAddressScreen.withArgs(address, lat, lng, name)
            )
        }
    }

    SavedAddressScreen(
        upPress = upPress,
        navigateToFindAddress = navigateToFindAddress,
    )
}
