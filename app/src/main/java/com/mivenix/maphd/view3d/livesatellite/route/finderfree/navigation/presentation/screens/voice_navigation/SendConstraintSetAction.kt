/*
 * Wraps a fixed layout set as a callback that offers it to a channel without suspending and
 * ignores a failed send.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

internal class SendConstraintSetAction(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        channel.trySend(constraintSet)
    }
}
