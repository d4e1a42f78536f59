/*
 * Binds the voice navigation route to its screen and turns a chosen driving type into a navigation
 * route ending in "/voice", with an empty second argument.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation.VoiceNavigationScreen

class VoiceNavigationDestination(
    private val navigateToNewCompose: (String,String) -> Unit
) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // For a driving type "car", this navigates to NavigationScreen.route + "/car/voice".
        VoiceNavigationScreen(goToNavigation = remember(navigateToNewCompose) {
            {drivingType: String ->
                navigateToNewCompose(Screen.NavigationScreen.route+ "/"+ drivingType + "/voice","")
            }
        }
        )
    }
}
