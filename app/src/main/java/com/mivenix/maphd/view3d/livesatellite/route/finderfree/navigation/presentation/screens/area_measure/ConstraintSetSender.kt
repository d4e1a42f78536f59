/*
 * Click-style action that puts one fixed constraint set into the channel that
 * animateConstraintDirection reads.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : Function0<Unit> {
    override fun invoke() {
        // trySend does not suspend. If the channel cannot accept the set, it returns a failure
        // that is not checked here.
        channel.trySend(constraintSet)
    }
}
