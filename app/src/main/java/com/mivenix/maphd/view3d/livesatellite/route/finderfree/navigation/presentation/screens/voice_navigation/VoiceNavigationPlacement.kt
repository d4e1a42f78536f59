/*
 * Places the constraint layout's children by handing the placement scope and the measured children
 * to the measurer, which uses its own results from the measure pass.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class VoiceNavigationPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) brings the measurer's performLayout extension on PlacementScope into
        // scope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
