/*
 * Placement function for a custom Compose layout that lets a ConstraintLayout Measurer place the
 * given measurables.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class MeasurerPlacement(
    private val measurer: Measurer,
    private val measurables: List<@JvmSuppressWildcards Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so it can only
        // be called within with(measurer).
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
