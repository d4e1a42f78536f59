/*
 * A no-argument callback that offers one fixed ConstraintSet to a channel through trySend, which
 * returns without suspending.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

private class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
