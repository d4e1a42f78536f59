/*
 * Animates a constraint layout toward constraint sets that arrive on a channel. It uses one
 * progress value that swings between 0 and 1, and two state slots that hold the start and end
 * sets.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

private suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    start: MutableState<ConstraintSet>,
    end: MutableState<ConstraintSet>
) {
    for (c in channel) {
        // Prefer an already queued set so only the latest one is animated to
        val new = channel.tryReceive().getOrNull() ?: c
        // A direction of 1 means progress sits at 0 and shows start. A direction of 0 means
        // progress sits at 1 and shows end.
        val current = if (direction.intValue == 1) start.value else end.value
        if (new != current) {
            if (direction.intValue == 1) {
                end.value = new
            } else {
                start.value = new
            }
            // This call suspends until the animation ends, so sets that arrive meanwhile wait in
            // the channel. Example: with direction 1 and start A, receiving B makes end B, moves
            // progress from 0 to 1, and flips direction to 0. A later set C then replaces start,
            // and progress returns to 0.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
