/*
 * Wraps the navigation view model so that a caller can render the direction menu inside an
 * animated-visibility scope by invoking this object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DirectionMenuContent(private val viewModel: LiveNavigationViewModel) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        DirectionMenu(
            modifier = Modifier,
            model = viewModel
        )
    }

}
