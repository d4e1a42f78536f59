/*
 * Adapts a ConstraintLayout Measurer and its measured children into a function a Compose layout
 * calls during placement.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasurerPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
): Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is declared inside Measurer, so with(measurer) supplies that receiver
        // while scope places the children.
        with(measurer) { scope.performLayout(measurables) }
    }
}
