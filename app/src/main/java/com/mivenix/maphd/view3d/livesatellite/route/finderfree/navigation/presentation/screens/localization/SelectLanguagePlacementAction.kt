/*
 * Turns a ConstraintLayout measurer and its measurables into a placement lambda that positions the
 * children by calling the measurer's performLayout.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.localization

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Implementing the function type lets an instance be passed wherever a PlacementScope lambda is
 * expected.
 */
class SelectLanguagePlacementAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement is handed entirely to the measurer for these measurables.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings performLayout, a member extension, into scope for calling on the
        // scope.
        with(measurer) { scope.performLayout(measurables) }
    }

}
