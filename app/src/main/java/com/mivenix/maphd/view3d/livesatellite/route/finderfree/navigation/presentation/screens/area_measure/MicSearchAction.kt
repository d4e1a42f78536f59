/*
 * Search action that calls the given callback with the mode string "mic".
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

internal class MicSearchAction(
    private val moveToSearch: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        moveToSearch("mic")
    }
}
