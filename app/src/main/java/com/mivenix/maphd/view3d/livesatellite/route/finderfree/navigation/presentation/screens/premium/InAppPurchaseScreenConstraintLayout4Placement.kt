/*
 * Runs the Measurer's layout pass over a given set of measurables, in the form of a placement
 * lambda.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class InAppPurchaseScreenConstraintLayout4Placement(
	private val measurer: Measurer,
	private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope) {
		// with(measurer) brings performLayout, an extension on PlacementScope, into scope.
		with(measurer) { scope.performLayout(measurables) }
	}
}
