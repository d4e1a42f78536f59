/*
 * Runs a loop that animates a layout between two constraint sets as new sets arrive on a channel.
 * direction records which end progress sits at: when it is 1, progress is at 0, endConstraint is
 * replaced and progress animates to 1; otherwise startConstraint is replaced and progress animates
 * to 0. So the set not on screen is always the one rewritten, and flipping direction afterwards
 * makes progress alternate between 0 and 1.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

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
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (other in channel) {
        // Drain the channel and use the latest value.
        val latestValue = channel.tryReceive().getOrNull() ?: other
        val currentConstraint = if (direction.intValue == 1) startConstraint.value else endConstraint.value
        // A set equal to the one already shown is skipped, so it causes no animation, no direction
        // flip and no listener call.
        if (latestValue != currentConstraint) {
            if (direction.intValue == 1) {
                endConstraint.value = latestValue
            } else {
                startConstraint.value = latestValue
            }
            progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
