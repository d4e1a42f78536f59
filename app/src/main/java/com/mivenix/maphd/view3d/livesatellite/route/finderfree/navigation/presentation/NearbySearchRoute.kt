/*
 * Shows a nearby search list built from the integer "image" and "name" arguments of a back stack
 * entry. When the list moves on, it passes the nearby navigation route to the caller's
 * navigateToNewCompose with an empty second argument.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby.NearbySearchList

internal class NearbySearchRoute(private val navigateToNewCompose: (String,String) -> Unit) {

    context(animatedContentScope: AnimatedContentScope)
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for a missing key. These values are null only when the arguments
        // bundle itself is null.
        val img = backStackEntry.arguments?.getInt("image")
        // nameId stays typed Int?, so NearbySearchList receives a nullable name even though it is
        // non-null whenever img is.
        val nameId = backStackEntry.arguments?.getInt("name")

        // Without arguments, nothing is drawn.
        if (img != null) {
            // gotoNext forwards NearByNavigationScreen.route as is, with no path suffix.
            NearbySearchList(
                icon = img,
                name = nameId,
                gotoNext = {
                    navigateToNewCompose(
                        Screen.NearByNavigationScreen.route,
                        ""
                    )
                }
            )
        }
    }
}
