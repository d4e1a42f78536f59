/*
 * Acts as a callback that posts one fixed constraint set to a channel without suspending.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends. If the channel cannot accept the set, the set is dropped and the
        // failed result is ignored.
        channel.trySend(constraintSet)
    }
}
