/*
 * Wraps the callback that opens saved areas as a zero-argument action.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

internal class GotoSavedAreaAction(
    private val gotoSavedArea: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        gotoSavedArea()
    }
}
