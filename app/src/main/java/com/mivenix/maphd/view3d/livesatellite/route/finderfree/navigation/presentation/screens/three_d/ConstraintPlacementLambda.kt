/*
 * Turns a Compose placement scope into a function object that has the measurer place the given
 * measurables, using the positions it worked out in the measure pass that must run first.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class ConstraintPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
