/*
 * Runs a loop that animates a ConstraintLayout between two constraint sets, taking new target sets
 * from a channel in order. Two slots, startConstraint and endConstraint, share the same progress
 * value: 0 shows start and 1 shows end. The direction flag says which slot is free and which end
 * the next animation heads for. The loop runs until the channel is closed, so it is meant to run
 * in a long-lived coroutine.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun animateConstraintDirection(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (value in channel) {
        var set: ConstraintSet = value
        // A set already waiting in the channel replaces the received one
        val nextSet = channel.tryReceive().getOrNull()
        if (nextSet != null) {
            set = nextSet
        }

        // The set being shown now: with direction 1, progress sits at 0 on the start slot, and
        // with 0 it sits at 1 on the end slot.
        val lastSet =
            if (direction.intValue == 1) {
                startConstraint.value
            } else {
                endConstraint.value
            }

        // Equal sets skip the animation and the listener call, so resending the shown set does
        // nothing.
        if (set != lastSet) {
            if (direction.intValue == 1) {
                endConstraint.value = set
            } else {
                startConstraint.value = set
            }
            // This suspends until the animation ends, so sets sent meanwhile wait in the channel.
            // Example: with direction 1, the set goes into end and progress runs 0→1.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            // Flips the direction, so the next set is written into the slot just left and the
            // animation runs back the other way.
            if (direction.intValue == 1) {
                direction.intValue = 0
            } else {
                direction.intValue = 1
            }
            finishedAnimationListener?.invoke()
        }
    }
}
