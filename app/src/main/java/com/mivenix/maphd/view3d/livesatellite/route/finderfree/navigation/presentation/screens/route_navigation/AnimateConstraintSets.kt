package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Consumes constraint sets from [channel] and animates [progress] towards
 * each new one, alternating between the start and end constraint slots.
 */
suspend fun animateConstraintSets(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>,
) {
    // Runs until the channel closes; animateTo suspends inside the loop, so animations never
    // overlap.
    for (first in channel) {
        var last = first
        // prefer a newer pending request if one is already waiting
        val next = channel.tryReceive().getOrNull()
        // Only one queued request is skipped here; any further ones wait for later iterations.
        if (next != null) last = next

        // and process only when we have to
        if (last != (if (direction.intValue == 1) startConstraint.value else endConstraint.value)) {
            // direction is the next progress target; at 1 the start slot is showing, so the new
            // set fills the end slot.
            if (direction.intValue == 1) {
                endConstraint.value = last
            } else {
                startConstraint.value = last
            }
            progress.animateTo(
                direction.intValue.toFloat(),
                animateChangesSpec,
            )
            direction.intValue = if (direction.intValue == 1) 0 else 1
            finishedAnimationListener?.invoke()
        }
    }
}
