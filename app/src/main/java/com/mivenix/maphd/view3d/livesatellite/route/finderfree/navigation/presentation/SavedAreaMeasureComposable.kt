/*
 * Hosts the saved area-measure destination. It renders SavedAreaMeasureScreen with upPress as its
 * back action and reads nothing from the back-stack entry or the animation scope.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure.SavedAreaMeasureScreen

internal class SavedAreaMeasureComposable(
    private val upPress: () -> Unit
) : ComposableScreen {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        SavedAreaMeasureScreen(
            backPress = upPress
        )
    }
}
