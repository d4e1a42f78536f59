/*
 * Wraps a Measurer and its measurables as a placement block. When invoked inside a PlacementScope,
 * it has the Measurer run performLayout to place the measurables.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
): (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }

}
