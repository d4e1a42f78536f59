/*
 * Shows the nearby destination and turns each selection made in NearByScreen into a navigation
 * call to the nearby search-list route.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearByScreen

internal class NearByRoute constructor(private val navController: NavHostController) {

    context(animatedContentScope: AnimatedContentScope)
        @Composable
        operator fun invoke(backStackEntry: NavBackStackEntry) {
            // The three values are joined as path segments in this order. For example, "cafe",
            // "img" and "Cafe" give the route plus "/cafe/img/Cafe".
            NearByScreen { query, image, name ->
                navController.navigate(Screen.NearBySearchListScreen.route+"/" + query + "/" + image + "/" + name)
            }
        }
}
