/*
 * Search action that calls the given callback with the mode string "search".
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

internal class TextSearchAction(
    private val moveToSearch: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        moveToSearch("search")
    }
}
