/*
 * Zero-argument action that tells the area view model to remove a point.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

internal class RemovePointAction(private val viewModel: AreaMeasureViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.removePoint()
}
