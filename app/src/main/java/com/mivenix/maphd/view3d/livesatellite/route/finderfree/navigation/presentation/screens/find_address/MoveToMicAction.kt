/*
 * Acts as a callback that invokes moveToSearch with the fixed argument mic.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

internal class MoveToMicAction(
    private val moveToSearch: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        moveToSearch("mic")
    }
}
