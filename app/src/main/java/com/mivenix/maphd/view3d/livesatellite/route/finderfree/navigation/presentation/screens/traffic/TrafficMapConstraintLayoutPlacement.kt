/*
 * Wraps a ConstraintLayout Measurer and its measurables as a placement lambda, so a layout's
 * placement block hands child positioning to the measurer.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.traffic

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class TrafficMapConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Placeable.PlacementScope.() -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called on the scope from inside with(measurer), because it is declared
        // as a member extension of Measurer.
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
