/*
 * Hosts the my-location destination and turns its gotoNext callback into navigation on the held
 * controller. The target is either the nearby screen or a search list route built from three path
 * segments.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.my_location.MyLocationScreen

internal class MyLocationContent(
    private val navController: NavHostController
) {
    @Composable
    fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        MyLocationScreen(gotoNext = { search, id, totalResultCount ->
            // "view_all" opens the full nearby list instead of a single search
            if (search == "view_all") {
                navController.navigate(Screen.NearByScreen.route)
            } else {
                // The values are appended as raw path segments in the order search, id, count. For
                // example, "cafe", "3", "20" yields the route plus "/cafe/3/20".
                navController.navigate(Screen.NearBySearchListScreen.route + "/" + search + "/" + id + "/" + totalResultCount)
            }
        })
    }
}
