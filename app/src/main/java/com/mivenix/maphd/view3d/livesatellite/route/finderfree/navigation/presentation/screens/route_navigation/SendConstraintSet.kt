package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Sends the captured [ConstraintSet] to the channel that drives the
 * constraint animation.
 */
internal class SendConstraintSet(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet,
) : () -> Unit {

    override fun invoke() {
        // trySend never suspends, and the result is ignored, so a full or closed channel drops the
        // set silently.
        channel.trySend(constraintSet)
    }
}
