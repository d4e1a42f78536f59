/*
 * Animates between two constraint sets, with `progress` moving between 0 and 1. Each set read from
 * the channel becomes the target end, `progress` animates to that end, and `direction` then flips
 * so the next set fills the other end. The caller shares `direction`, `progress` and both
 * constraint states, and `direction` should start at 1 with `progress` at 0.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.three_d

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

suspend fun runConstraintSetAnimation(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (value in channel) {
        // Skip to the newest queued constraint set, if any
        val constraintSet = channel.tryReceive().getOrNull() ?: value
        // Skips a set equal to the one currently shown. For example, with direction 1 and progress
        // at 0, sending the current start set does nothing.
        if (constraintSet != if (direction.intValue == 1) startConstraint.value else endConstraint.value) {
            if (direction.intValue == 1) {
                endConstraint.value = constraintSet
            } else {
                startConstraint.value = constraintSet
            }
            // This call suspends until the animation ends, so sets sent meanwhile wait in the
            // channel.
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            direction.intValue = if (direction.intValue == 1) 0 else 1
            // The listener fires only after an animation runs, never for a skipped set.
            finishedAnimationListener?.invoke()
        }
    }
}
