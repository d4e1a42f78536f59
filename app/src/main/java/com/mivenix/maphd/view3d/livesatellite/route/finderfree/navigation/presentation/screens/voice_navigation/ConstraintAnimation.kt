/*
 * Takes layout sets from a channel and animates between two constraint slots by driving a shared
 * progress value toward 0 or 1. After each run it flips the direction, so the next set is written
 * into the slot the progress just left.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet

import kotlinx.coroutines.channels.Channel

suspend fun animateConstraintChanges(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (set in channel) {
        var next = set
        // Prefer an already queued set over the one just received
        val receivedSet = channel.tryReceive().getOrNull()
        if (receivedSet != null) {
            next = receivedSet
        }

        // Nothing happens if the set equals the slot currently shown. For example, with direction
        // 1 the progress rests at 0 on the start slot, so the set is compared with the start slot.
        if (next != if (direction.intValue == 1) startConstraint.value else endConstraint.value) {
            if (direction.intValue == 1) {
                endConstraint.value = next
            } else {
                startConstraint.value = next
            }

            // Suspends until the animation ends, so sets sent in the meantime wait in the channel.
            progress.animateTo(direction.intValue.toFloat(), animationSpec = animateChangesSpec)
            // Flip only after animating: coming from 1, the next run targets 0 and writes into the
            // start slot.
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
