/*
 * Wraps a back-press callback as a zero-argument function that simply calls it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

internal class BackPressAction(
    private val backPress: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        backPress()
    }
}
