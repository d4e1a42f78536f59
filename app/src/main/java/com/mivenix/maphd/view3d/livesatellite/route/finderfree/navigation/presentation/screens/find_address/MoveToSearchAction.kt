/*
 * Acts as a callback that invokes moveToSearch with the fixed argument search.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

internal class MoveToSearchAction(
    private val moveToSearch: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        moveToSearch("search")
    }
}
